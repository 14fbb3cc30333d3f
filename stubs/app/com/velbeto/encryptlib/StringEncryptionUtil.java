package com.velbeto.encryptlib;

/**
 * Stand-in for the maker's string library, which is not in this source. It decodes nothing: what
 * reaches it here is a plain setting (see NativeUtils), so it hands back its argument.
 */
public final class StringEncryptionUtil {

    public static String decrypt(String value) {
        return value;
    }
}
