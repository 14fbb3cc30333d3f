/*
 * Robolectric tests for the ForgetPassword flow against the test backend. They walk through the
 * email, OTP, reset and success panels in order, along with server errors, a network failure, the
 * account chooser, focus movement between the OTP boxes and the back button. The helpers find
 * views on the current screen, type into EditTexts and read the first user's record from the
 * backend state. That record reveals the OTP that was sent and the password as stored. Each test
 * assigns screen before any helper runs.
 */
package com.velbeto.sqlandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velbeto.sqlandroidapp.Activity.ForgetPassword;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest extends BackendTestBase {

    /**
     * Assigned by each test; every helper looks up its views through it.
     */
    private ForgetPassword screen;

    private View view(int id) {
        return screen.findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /**
     * The tests read this record's otp field to learn the code that was sent, and its password
     * field to see whether a reset took effect.
     */
    private JSONObject user() throws JSONException {
        return backend.state.getJSONArray("users").getJSONObject(0);
    }

    /**
     * Puts one character of a four-character code into each box, so 1234 puts 1 in the first box
     * and 4 in the last. A shorter string makes substring throw.
     */
    private void typeOtp(String otp) {
        int[] boxes = {R.id.otpBox1, R.id.otpBox2, R.id.otpBox3, R.id.otpBox4};
        for (int i = 0; i < 4; i++) {
            type(boxes[i], otp.substring(i, i + 1));
        }
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Waits until the send progress indicator is hidden, which happens after both success and
     * error replies.
     */
    private void sendOtpTo(String email) throws InterruptedException {
        type(R.id.emailInput, email);
        view(R.id.sendOtpButton).performClick();
        waitFor(() -> !shown(R.id.send_otp_progress));
    }

    @Test
    public void resetsThePasswordThroughAnEmailedOtp() throws Exception {
        screen = Robolectric.buildActivity(ForgetPassword.class).setup().get();
        sendOtpTo("rahim@example.com");
        assertTrue(shown(R.id.otpPanel));
        assertFalse(shown(R.id.emailPanel));

        // A second instance opened right after sending already shows the button disabled, with a
        // countdown reading 300 or 290 to 299 seconds. So the wait outlives the screen that
        // started it.
        ForgetPassword reopened = Robolectric.buildActivity(ForgetPassword.class).setup().get();
        Button resend = reopened.findViewById(R.id.sendOtpButton);
        assertFalse(resend.isEnabled());
        assertTrue(resend.getText().toString().matches("Wait (300|29\\d)s"));

        // Taking the OTP from the backend state means the test needs no real e-mail.
        typeOtp(user().getString("otp"));
        view(R.id.verifyOtpButton).performClick();
        waitFor(() -> shown(R.id.resetPanel));
        assertEquals("UserName: rahim", ((TextView) view(R.id.txt_username)).getText().toString());

        type(R.id.newPasswordInput, "n3w-pass");
        view(R.id.resetPasswordButton).performClick();
        waitFor(() -> shown(R.id.successPanel));
        assertEquals("n3w-pass", user().getString("password"));
    }

    @Test
    public void serverErrorsToastAndBringTheButtonBack() throws Exception {
        screen = Robolectric.buildActivity(ForgetPassword.class).setup().get();
        sendOtpTo("nobody@example.com");
        assertEquals("No account with this e-mail", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.sendOtpButton));
        assertTrue(view(R.id.sendOtpButton).isEnabled());

        sendOtpTo("rahim@example.com");
        String otp = user().getString("otp");
        // Chooses a code that is sure to be wrong: 1234, or 4321 when the real code happens to be
        // 1234.
        typeOtp(otp.equals("1234") ? "4321" : "1234");
        view(R.id.verifyOtpButton).performClick();
        waitFor(() -> shown(R.id.verifyOtpButton));
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(R.id.verify_opt_progress));

        typeOtp(otp);
        view(R.id.verifyOtpButton).performClick();
        waitFor(() -> shown(R.id.resetPanel));
        // Clearing the server's verified flag after the client has moved on makes the backend
        // refuse the reset, so the password keeps its seeded value.
        user().put("otp_verified", false);
        type(R.id.newPasswordInput, "n3w-pass");
        view(R.id.resetPasswordButton).performClick();
        waitFor(() -> shown(R.id.resetPasswordButton));
        assertEquals("Verify the OTP before resetting the password", ShadowToast.getTextOfLatestToast());
        assertEquals("secret1", user().getString("password"));

        // With the backend stopped, the request fails, the client shows the Network Error toast,
        // and the reset button comes back with its progress hidden.
        backend.stop();
        view(R.id.resetPasswordButton).performClick();
        waitFor(() -> shown(R.id.resetPasswordButton));
        assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(R.id.reset_password_progress));
    }

    @Test
    public void accountChooserOtpFocusAndBack() {
        screen = Robolectric.buildActivity(ForgetPassword.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);

        // Clicking the email field starts the account chooser for a result. Sending back an
        // account name fills the field with it.
        view(R.id.emailInput).performClick();
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.common.account.CHOOSE_ACCOUNT", chooser.intent.getAction());
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "karim@example.com"));
        assertEquals("karim@example.com", ((EditText) view(R.id.emailInput)).getText().toString());

        // The OTP panel is forced visible so its boxes can take focus. Typing a digit moves focus
        // to the next box, and pressing delete in the empty second box moves focus back to the
        // first.
        view(R.id.otpPanel).setVisibility(View.VISIBLE);
        view(R.id.otpBox1).requestFocus();
        type(R.id.otpBox1, "7");
        assertTrue(view(R.id.otpBox2).hasFocus());
        view(R.id.otpBox2).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertTrue(view(R.id.otpBox1).hasFocus());

        view(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());
    }
}
