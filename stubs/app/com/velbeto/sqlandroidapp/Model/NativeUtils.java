package com.velbeto.sqlandroidapp.Model;

/**
 * Stand-in for the bridge to the app's native library, which is not in this source. It hands back
 * two settings (README): the system properties sqlandroidapp.websiteUrl and sqlandroidapp.apiKey,
 * which runs and tests point at the backend stand-in on this machine.
 */
public final class NativeUtils {

    public static String getWebsiteURL() {
        return System.getProperty("sqlandroidapp.websiteUrl", "");
    }

    public static String getApiKey() {
        return System.getProperty("sqlandroidapp.apiKey", "");
    }
}
