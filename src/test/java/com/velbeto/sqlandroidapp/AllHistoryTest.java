/*
 * Checks that AllHistory pads its main view by the system bar insets.
 */
package com.velbeto.sqlandroidapp;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.velbeto.sqlandroidapp.Activity.AllHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllHistoryTest {

    @Test
    public void systemBarInsetsBecomeThePaddingOfMain() {
        AllHistory activity = Robolectric.buildActivity(AllHistory.class).setup().get();
        View main = activity.findViewById(R.id.main);

        // Dispatching the insets straight to the view runs its listener without a real window. All
        // four sides get different values, so a mixed-up side would fail its assertion: left 1,
        // top 24, right 3, bottom 48.
        ViewCompat.dispatchApplyWindowInsets(main, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 24, 3, 48)).build());

        assertEquals(1, main.getPaddingLeft());
        assertEquals(24, main.getPaddingTop());
        assertEquals(3, main.getPaddingRight());
        assertEquals(48, main.getPaddingBottom());
    }
}
