/*
 * Runs a three-step password reset screen: an email is posted to get a one-time code, the four
 * typed digits are posted with that email to verify it, and the new password is posted with the
 * user id the verify reply returned. Each step hides its button behind a progress bar and sends a
 * JSON request through one shared Volley queue. Its response or error callback then either moves
 * to the next panel or brings the button back with a toast. The time of the last code request is
 * kept in shared preferences, so a five-minute resend wait still applies after the screen is
 * reopened, and a handler counts it down. Tapping the email field opens a Google account chooser
 * that fills it in.
 */
package com.velbeto.sqlandroidapp.Activity;

import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.AccountPicker;
import com.google.android.material.textfield.TextInputEditText;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.sqlandroidapp.Model.NativeUtils;
import com.velbeto.sqlandroidapp.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ForgetPassword extends AppCompatActivity {
    TextInputEditText emailInput, newPasswordInput;
    AppCompatButton verifyOtpButton, resetPasswordButton, backButton, sendOtpButton;
    LinearLayout emailPanel, resetPanel, otpPanel, successPanel;
    ProgressBar sendProgress,verifyProgress,resetProgress;


    /**
     * Holds the id from a successful verify reply; it stays 0 until then and is the value the
     * reset request sends.
     */
    private int userId;
    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    private static final long COOLDOWN_MS = 5 * 60 * 1000;
    private static final String PREFS_NAME = "MyPrefs";
    private static final String KEY_LAST_OTP_TIME = "lastOtpTime";

    TextInputEditText otpBox1, otpBox2, otpBox3, otpBox4;
    TextView usernameText;
    /**
     * Each endpoint is built when the activity is constructed by appending a script path to the
     * decrypted base address from NativeUtils; the three differ only in that path.
     */
    private String sendOtpUrl=StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL())+"/send_otp.php";
    private String verifyOtpUrl=StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL())+"/verify_otp.php";
    private String resetPasswordUrl=StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL())+"/reset_password.php";
    /**
     * Decrypted once per screen and folded into the time-stamped token that each request carries.
     */
    private String apiKey= StringEncryptionUtil.decrypt(NativeUtils.getApiKey());
    /**
     * Created with the activity on the main thread, so the countdown ticks run there and may
     * update views.
     */
    private  Handler handler = new Handler();
    /**
     * One queue serves all three requests; it is created in onCreate and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Marks the account chooser result so onActivityResult can tell it apart from other results.
     */
    private static final int REQUEST_CODE_ACCOUNT = 100;



    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.j_forget_password);
        // The queue must exist before any button can fire a request, so it is created before the
        // listeners are set.
        requestQueue = Volley.newRequestQueue(this);
        // Pads the root view by the system bar insets, because edge-to-edge drawing lets content
        // run under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        otpBox1 = findViewById(R.id.otpBox1);
        otpBox2 = findViewById(R.id.otpBox2);
        otpBox3 = findViewById(R.id.otpBox3);
        otpBox4 = findViewById(R.id.otpBox4);
        usernameText = findViewById(R.id.txt_username);


        // Link fields for auto-focus
        linkOtpBoxes(otpBox1, otpBox2);
        linkOtpBoxes(otpBox2, otpBox3);
        linkOtpBoxes(otpBox3, otpBox4);

        emailPanel = findViewById(R.id.emailPanel);
        resetPanel = findViewById(R.id.resetPanel);
        otpPanel = findViewById(R.id.otpPanel);
        emailInput = findViewById(R.id.emailInput);
        sendOtpButton = findViewById(R.id.sendOtpButton);
        verifyOtpButton = findViewById(R.id.verifyOtpButton);
        resetPasswordButton = findViewById(R.id.resetPasswordButton);
        newPasswordInput = findViewById(R.id.newPasswordInput);
        successPanel = findViewById(R.id.successPanel);
        sendProgress=findViewById(R.id.send_otp_progress);
        verifyProgress=findViewById(R.id.verify_opt_progress);
        resetProgress=findViewById(R.id.reset_password_progress);
        backButton = findViewById(R.id.backButton);

        //check otp send time
        checkOtpCooldown();

        // Back button
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Send OTP
        sendOtpButton.setOnClickListener(view -> {
            // Nothing happens on an empty email; the progress bar replaces the button, so a second
            // tap cannot start a second request while this one runs.
            if (!emailInput.getText().toString().isEmpty()) {
                sendProgress.setVisibility(View.VISIBLE);
                sendOtpButton.setVisibility(View.GONE);
                sendOtpRequest(emailInput.getText().toString());
            }
        });
        
        // Verify OTP
        verifyOtpButton.setOnClickListener(view -> {
            // The request goes only when all four boxes hold text; the email field is read again
            // here, so it must still hold the address the code was sent to.
            if (!otpBox1.getText().toString().isEmpty() &&
                    !otpBox2.getText().toString().isEmpty() &&
                    !otpBox3.getText().toString().isEmpty() &&
                    !otpBox4.getText().toString().isEmpty()) {
                verifyProgress.setVisibility(View.VISIBLE);
                verifyOtpButton.setVisibility(View.GONE);
                verifyOtpRequest(otpBox1.getText().toString(), otpBox2.getText().toString(),
                        otpBox3.getText().toString(), otpBox4.getText().toString(),
                        emailInput.getText().toString());
            }
        });

        // Reset Password
        resetPasswordButton.setOnClickListener(view -> {
            // The password is trimmed both for the empty check and for sending, so surrounding
            // spaces never reach the server; userId comes from the earlier verify reply.
            if (!newPasswordInput.getText().toString().trim().isEmpty()) {
                resetProgress.setVisibility(View.VISIBLE);
                resetPasswordButton.setVisibility(View.GONE);
                resetPasswordRequest(newPasswordInput.getText().toString().trim(), userId);
            }
        });

        // A tap on the email field launches the account chooser; a picked account name replaces
        // the field's text.
        emailInput.setOnClickListener(this::onEmailFieldClick);

    }

    /**
     * Decides on screen start whether the send button is usable. A missing stored time reads as 0,
     * so timeLeft is far below zero and the button is enabled. Example: a code sent 120000 ms ago
     * leaves 300000 − 120000 = 180000 ms, and the countdown starts at "Wait 180s".
     */
    private void checkOtpCooldown() {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        long lastOtpTime = prefs.getLong(KEY_LAST_OTP_TIME, 0);
        long currentTime = System.currentTimeMillis();
        long timeLeft = COOLDOWN_MS - (currentTime - lastOtpTime);

        if (timeLeft > 0) {
            startResendCountdown(timeLeft);
        } else {
            sendOtpButton.setEnabled(true);
        }
    }

    /**
     * Disables the send button and shows the seconds left, then ticks once a second through the
     * handler; the runnable reposts itself until remaining reaches 0 or below, then restores the
     * label and enables the button.
     */
    private void startResendCountdown(long timeLeftMillis) {
        sendOtpButton.setEnabled(false);
        sendOtpButton.setText("Wait " + (timeLeftMillis / 1000) + "s");

        Runnable runnable = new Runnable() {
            // Kept inside the runnable because each tick must see the value the previous tick
            // lowered; integer division means 1500 ms shows as "Wait 1s".
            long remaining = timeLeftMillis;

            @Override
            public void run() {
                if (remaining > 0) {
                    sendOtpButton.setText("Wait " + (remaining / 1000) + "s");
                    remaining -= 1000;
                    handler.postDelayed(this, 1000);
                } else {
                    sendOtpButton.setText("Send OTP");
                    sendOtpButton.setEnabled(true);
                }
            }
        };

        // The first tick is delayed by a second, since the label was already set above.
        handler.postDelayed(runnable, 1000);
    }




    /**
     * Records the send time before the request goes out, so a failed or unanswered request still
     * starts the five-minute wait the next time the screen opens.
     */
    private void sendOtpRequest(String email) {
        // Save current time
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY_LAST_OTP_TIME, System.currentTimeMillis());
        editor.apply();

        sendOtpButton.setEnabled(false);
        long currentTime = System.currentTimeMillis();
        // The token is the key and the current milliseconds joined by an underscore, then
        // Base64-encoded without line breaks so it stays a single JSON string; a key abc at time
        // 1000 encodes "abc_1000". The verify and reset requests build it the same way.
        String k = apiKey + "_" + currentTime;
        String authToken = Base64.encodeToString(k.getBytes(), Base64.NO_WRAP);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
            jsonObject.put("k", authToken);  // Add the authToken to the JSON object

        } catch (Exception e) {
            // A put failure is only logged; the request is still sent with whatever fields were
            // added.
            e.printStackTrace();
        }

        // Volley calls the response or error method on the main thread, so both may update views
        // directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, sendOtpUrl, jsonObject, this::onSendOtpResponse, this::onSendOtpError) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");

                return headers;
            }
        };

        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Only the presence of a success key is checked, not its value. A reply without it must carry
     * error; if that is missing too, getString throws and the catch shows the parse message with
     * the button restored.
     */
    private void onSendOtpResponse(JSONObject response) {
        try {
                if (response.has("success")) {

                    // start the resend countdown
                    startResendCountdown(COOLDOWN_MS);

                    // Success: Show OTP panel
                    Toast.makeText(this, "OTP Sent! Check Your Email", Toast.LENGTH_SHORT).show();
                    // Moves forward from the email panel to the code panel.
                    otpPanel.setVisibility(View.VISIBLE);
                    emailPanel.setVisibility(View.GONE);
                    sendProgress.setVisibility(View.GONE);
                } else {
                    // Failed: Show again the Send Button
                    sendOtpButton.setVisibility(View.VISIBLE);
                    sendProgress.setVisibility(View.GONE);
                    Toast.makeText(this, response.getString("error"), Toast.LENGTH_SHORT).show();
                }
        } catch (Exception e) {
                sendOtpButton.setVisibility(View.VISIBLE);
                sendProgress.setVisibility(View.GONE);
                Toast.makeText(this, "Error parsing response", Toast.LENGTH_SHORT).show();
        }
        // Re-enable button no matter what after request done!
        finally {
                    sendOtpButton.setEnabled(true);
        }
    }

    /**
     * Any Volley failure, such as a timeout or an HTTP error status, returns the email step to its
     * starting state; the stored send time is not cleared, so the wait still applies on reopening.
     */
    private void onSendOtpError(VolleyError error) {
            sendOtpButton.setVisibility(View.VISIBLE);  // Show the button again
            sendOtpButton.setEnabled(true);
            sendProgress.setVisibility(View.GONE);
            Toast.makeText(this, "Network Error", Toast.LENGTH_SHORT).show();

    }

    /**
     * Trims the four boxes and joins them in order, so 1, 2, 3 and 4 become "1234", then posts the
     * code with the email and a fresh token.
     */
    private void verifyOtpRequest(String otp1, String otp2, String otp3, String otp4, String email) {
        String otp = otp1.trim() + otp2.trim() + otp3.trim() + otp4.trim();

        long currentTime = System.currentTimeMillis();
        String k = apiKey + "_" + currentTime;
        String authToken = Base64.encodeToString(k.getBytes(), Base64.NO_WRAP);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
            jsonObject.put("otp", otp);
            jsonObject.put("k", authToken);  // Add the authToken to the JSON object
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, verifyOtpUrl, jsonObject, this::onVerifyOtpResponse, this::onVerifyOtpError) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        requestQueue.add(jsonObjectRequest);
    }



    /**
     * On success the user id and name from the reply are kept for the reset step; if either key is
     * missing, getInt or getString throws and the catch restores the verify button instead of
     * moving on.
     */
    private void onVerifyOtpResponse(JSONObject response) {
        try {

                if (response.has("success")) {
                // OTP Verified Successfully -> Now Move to Reset Password
                     verifyProgress.setVisibility(View.GONE);
                      // Must be set before the reset panel shows, since the reset button sends
                      // this field.
                      userId = response.getInt("user_id");
                      String username = response.getString("username");
                      usernameText.setText("UserName: "+username);

                      Toast.makeText(this, "OTP Verified Successfully ", Toast.LENGTH_SHORT).show();

                      otpPanel.setVisibility(View.GONE);
                      emailPanel.setVisibility(View.GONE);
                      resetPanel.setVisibility(View.VISIBLE);
                } else {
                    verifyProgress.setVisibility(View.GONE);
                    verifyOtpButton.setVisibility(View.VISIBLE);
                    Toast.makeText(this, response.getString("error"), Toast.LENGTH_SHORT).show();
                }

        } catch (Exception e) {
            verifyProgress.setVisibility(View.GONE);
            verifyOtpButton.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Error parsing response", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The code panel stays open with the digits still typed, so the user can retry straight away.
     */
    private void onVerifyOtpError(VolleyError error) {
        verifyProgress.setVisibility(View.GONE);
        verifyOtpButton.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Network Error", Toast.LENGTH_SHORT).show();
    }


    /**
     * Posts the chosen password with the verified user id and a fresh token; the email is not part
     * of this request.
     */
    private void resetPasswordRequest(String newPassword, int userId) {
        long currentTime = System.currentTimeMillis();
        String k = apiKey + "_" + currentTime;
        String authToken = Base64.encodeToString(k.getBytes(), Base64.NO_WRAP);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", userId);
            jsonObject.put("new_password", newPassword);
            jsonObject.put("k", authToken);  // Add the authToken to the JSON object
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, resetPasswordUrl, jsonObject, this::onResetPasswordResponse, this::onResetPasswordError) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");

                return headers;
            }
        };

        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Success replaces the reset panel with the success panel; a failure or an unreadable reply
     * shows the reset button again with a toast.
     */
    private void onResetPasswordResponse(JSONObject response) {
        try {

                if (response.has("success")) {
                     successPanel.setVisibility(View.VISIBLE);
                     resetPanel.setVisibility(View.GONE);
                } else {
                    resetPasswordButton.setVisibility(View.VISIBLE);
                    resetProgress.setVisibility(View.GONE);
                    Toast.makeText(this, response.getString("error"), Toast.LENGTH_SHORT).show();
                }

        } catch (Exception e) {
            resetPasswordButton.setVisibility(View.VISIBLE);
            resetProgress.setVisibility(View.GONE);
            Toast.makeText(this, "Error parsing response", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network failures keep the reset panel open with the typed password, so the user can retry.
     */
    private void onResetPasswordError(VolleyError error) {
        resetPasswordButton.setVisibility(View.VISIBLE);
        resetProgress.setVisibility(View.GONE);
        Toast.makeText(this, "Network Error", Toast.LENGTH_SHORT).show();
    }






    @Override
    protected void onDestroy() {
        // Ends the resend countdown and the request threads with the screen.
        handler.removeCallbacksAndMessages(null);
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Asks Google Play services for a chooser limited to Google accounts; false lets it skip the
     * prompt when only one account fits, and the null arguments leave the other options unset.
     */
    private void pickAccount() {
        Intent intent = AccountPicker.newChooseAccountIntent(
                null,
                null,
                new String[]{"com.google"},
                false,
                null,
                null,
                null,
                null
        );
        startActivityForResult(intent, REQUEST_CODE_ACCOUNT);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and other request codes; the chosen account name is used as the
        // email.
        if (requestCode == REQUEST_CODE_ACCOUNT && resultCode == Activity.RESULT_OK && data != null) {
            String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            if (email != null) {
                emailInput.setText(email);
            }
        }
    }

    private void onEmailFieldClick(View v) {
        pickAccount();
    }


    /**
     * Moves focus forward once current holds one character, and lets backspace on an empty next
     * box return to current. It is called for the pairs 1–2, 2–3 and 3–4, so boxes 2 to 4 each get
     * one key listener and box 1 gets none.
     */
    private void linkOtpBoxes(final EditText current, final EditText next) {
        current.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1 && next != null) {
                    next.requestFocus(); // Move to next box when user types
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Backspace handling — move back to the previous box when the next one is empty
        if (next != null) {
            next.setOnKeyListener((v, keyCode, event) -> {
                // Only the key-down of a delete on an empty box counts, so the key-up of the same
                // press does not move focus a second time.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && next.getText().length() == 0) {
                    current.requestFocus();
                }
                // Returning false leaves the key event unconsumed, so the box still handles the
                // delete itself.
                return false;
            });
        }
    }




}
