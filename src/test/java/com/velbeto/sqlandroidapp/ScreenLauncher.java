/*
 * Builds the named activity with any integer extras that were given. It then runs the main looper
 * two hundred times, ten milliseconds apart, for about two seconds, printing each new toast as it
 * appears. Afterwards it prints the screen name, with a marker if the activity is finishing, and
 * walks the view tree from the decor view to print what each shown TextView displays.
 */
package com.velbeto.sqlandroidapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command's host (README): with the backend stand-in that BackendTestBase starts, opens
 * the screen named by -Dscreen (with -Did, -Dgametype and -Duser_id where given), lets the network
 * work settle and prints the visible texts and toasts. Not a test: surefire runs it only
 * when asked with -Dtest=ScreenLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher extends BackendTestBase {

    @Test
    public void launch() throws Exception {
        // Falls back to user 1 when no user_id property is set.
        signIn(Integer.getInteger("user_id", 1));
        Context app = RuntimeEnvironment.getApplication();
        // The screen property names a class in the Activity package. A class that does not exist
        // gives ClassNotFoundException, and one that is not an activity makes asSubclass throw
        // ClassCastException.
        Class<? extends Activity> screen = Class.forName("com.velbeto.sqlandroidapp.Activity."
                + System.getProperty("screen", "AddMoneyPage")).asSubclass(Activity.class);
        Intent intent = new Intent(app, screen);
        // A property becomes an extra only when it is set, so a run without -Did starts the screen
        // with no id extra.
        for (String extra : new String[] {"id", "gametype"}) {
            if (System.getProperty(extra) != null) {
                intent.putExtra(extra, Integer.getInteger(extra));
            }
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        int toasts = 0;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A new toast is detected when ShadowToast's count rises, so each looper step prints
            // at most one toast. If two toasts appear in the same step, only the latest is
            // printed.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(10);
        }
        System.out.println("== " + screen.getSimpleName() + (activity.isFinishing() ? " (closed)" : ""));
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth-first. A hidden view returns at once, which skips its whole subtree,
     * and its children are not shown anyway because an ancestor is hidden.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A TextView with empty text falls back to its hint, and one with neither text nor
            // hint prints nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
