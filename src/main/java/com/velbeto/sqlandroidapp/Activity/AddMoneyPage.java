/*
 * Lets a user pick one of three payment methods, copy that method's receiving number, and submit a
 * transaction id and amount as an add-money request. onCreate binds views, opens the local payment
 * database and wires the copy, submit and method-card listeners. Tapping a method card sets
 * selectedMethod and shows that method's form. Each submit card routes through submitRequest,
 * validateRequest and sendAddMoneyRequest to a JSON POST sent with Volley. The receiving numbers
 * come from a remote fetch that also rewrites the local cache, while a LiveData observer on that
 * cache fills the same TextViews.
 */
package com.velbeto.sqlandroidapp.Activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import com.velbeto.sqlandroidapp.R;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.sqlandroidapp.Model.NativeUtils;
import com.velbeto.sqlandroidapp.Model.PaymentDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import payment.PaymentDao;
import payment.PaymentEntity;
import payment.PaymentInstructionsApi;

public class AddMoneyPage extends AppCompatActivity {

    public TextView bkashNumberText, nagadNumberText, rocketNumberText;
    public TextInputEditText bkashTxnIdInput, nagadTxnIdInput, rocketTxnIdInput;
    public TextInputEditText bkashAmountInput, nagadAmountInput, rocketAmountInput;
    public MaterialCardView bkashOption, nagadOption, rocketOption;
    public LinearLayout bkashForm, nagadForm, rocketForm;
    public CardView bkashCopyCard, nagadCopyCard, rocketCopyCard;
    public CardView bkashSubmitCard, nagadSubmitCard, rocketSubmitCard;
    public String selectedMethod = null; // Stores the currently active method: "Bkash", "Nagad", "Rocket", or null
    public String textValue;
    public String extraValue;

    /**
     * clipData is replaced on each copy; the manager is obtained once in onCreate and has to be
     * set before a copy card is tapped.
     */
    public ClipboardManager clipboardManager;
    public ClipData clipData;

    public PaymentDatabase paymentDatabase;

    public Toolbar toolbar;
    public SimpleDateFormat dateFormat;

    public SimpleDateFormat timeFormat;

    public Calendar calendar;

    /**
     * Built in onCreate as non-cancelable, so the user cannot close it; it disappears only when
     * code calls dismiss.
     */
    public ProgressDialog progressDialog;

    /**
     * Read from shared preferences in onCreate; it is -1 when no user_id is stored, and it is sent
     * to the server as is.
     */
    public int userId;

    /**
     * DAO from PaymentDatabase, used both by the background cache rewrite and by the LiveData
     * observer in loadPaymentInstructions.
     */
    public PaymentDao paymentRepository;
    public SharedPreferences preferences;


    /**
     * Wraps the text in a plain-text ClipData labelled "text", makes it the primary clip in place
     * of what was there, and confirms with a short toast.
     */
    public final void copyToClipboard(String text) {
        clipData = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the progress dialog before checking anything. The wrong-method branch closes it here,
     * a failed amount or id check closes it inside validateRequest, and a sent request leaves it
     * to the response or error handler.
     */
    public final void submitRequest(String method,String txnID, String amount) {
        progressDialog.show();
        // The tapped form's method must equal the card chosen last: with selectedMethod "Nagad", a
        // tap on the Bkash submit card goes to the else branch. A null selectedMethod, meaning no
        // card was tapped yet, goes there too.
        if (selectedMethod != null && selectedMethod.equals(method)) {
            if (validateRequest(txnID, amount, method)) {
                // parseInt cannot throw here, because validateRequest returned true only if the
                // same string parsed to a positive int; for example, "500" gives 500.
                sendAddMoneyRequest(method, txnID, Integer.parseInt(amount));
            }
        } else {
    progressDialog.dismiss();
            Toast.makeText(this, "Please select a valid payment method before requesting.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each copy handler copies whatever the number TextView shows at that moment: the fetched or
     * cached number, or its initial text before either arrives.
     */
    public final void copyBkashNumber(View v) {
        copyToClipboard(bkashNumberText.getText().toString());
    }

    public final void copyNagadNumber(View v) {
        copyToClipboard(nagadNumberText.getText().toString());
    }

    public final void copyRocketNumber(View v) {
        copyToClipboard(rocketNumberText.getText().toString());
    }

    /**
     * Trimming keeps surrounding spaces from failing the length and digit checks; " 12345678 "
     * reaches validateRequest as "12345678".
     */
    public final void onBkashSubmitClick(View v) {
        String txnID = bkashTxnIdInput.getText().toString().trim();
        String amount = bkashAmountInput.getText().toString().trim();
        submitRequest("Bkash", txnID, amount);
    }

    public final void onNagadSubmitClick(View v) {
        String txnID = nagadTxnIdInput.getText().toString().trim();
        String amount = nagadAmountInput.getText().toString().trim();
        submitRequest("Nagad", txnID, amount);
    }

    public final void onRocketSubmitClick(View v) {
        String txnID = rocketTxnIdInput.getText().toString().trim();
        String amount = rocketAmountInput.getText().toString().trim();
        submitRequest("Rocket", txnID, amount);
    }





    // --- Network Response Handlers ---
    public final void handleRequestResponse(JSONObject response) {
        // optBoolean defaults to false, so a reply without a success field is handled as a
        // failure; optString yields an empty string for a missing message or error.
        boolean success = response.optBoolean("success", false);
        String msg = response.optString("message");
        String error = response.optString("error");

        // Both branches end the submission and close the dialog; the input fields are left as
        // typed.
        if (success) {
            Toast.makeText(this, "Request submitted successfully: " + msg, Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        } else {
            Toast.makeText(this, "Error: " + error, Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
        }
    }

    public final void handleRequestError(VolleyError error) {
        // When the error carries no message, string concatenation renders it as "Network error:
        // null".
        Toast.makeText(this, "Network error: " + error.getMessage(), Toast.LENGTH_LONG).show();
        progressDialog.dismiss();
    }

    /**
     * Method references bind each copy card to the copy handler of the same method.
     */
    public final void setupCopyListeners() {
        bkashCopyCard.setOnClickListener(this::copyBkashNumber);
        nagadCopyCard.setOnClickListener(this::copyNagadNumber);
        rocketCopyCard.setOnClickListener(this::copyRocketNumber);
    }

    /**
     * Each card follows one pattern: it flips its own checked state, unchecks the other two, shows
     * only its own form, and records its name in selectedMethod, the value submitRequest compares
     * against.
     */
    public final void setupMethodSelectors() {
        bkashOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form and selectedMethod follow the card tapped last, not its checked state:
                // a second tap on Bkash unchecks it while its form stays visible and
                // selectedMethod stays "Bkash".
                bkashOption.setChecked(!bkashOption.isChecked());
                nagadOption.setChecked(false);
                rocketOption.setChecked(false);
                rocketForm.setVisibility(View.GONE);
                nagadForm.setVisibility(View.GONE);
                bkashForm.setVisibility(View.VISIBLE);
                selectedMethod = "Bkash";
            }
        });

        rocketOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                rocketOption.setChecked(!rocketOption.isChecked());
                bkashOption.setChecked(false);
                nagadOption.setChecked(false);


                rocketForm.setVisibility(View.VISIBLE);
                nagadForm.setVisibility(View.GONE);
                bkashForm.setVisibility(View.GONE);
                selectedMethod = "Rocket";
            }
        });


        nagadOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nagadOption.setChecked(!nagadOption.isChecked());
                rocketOption.setChecked(false);
                bkashOption.setChecked(false);

                rocketForm.setVisibility(View.GONE);
                nagadForm.setVisibility(View.VISIBLE);
                bkashForm.setVisibility(View.GONE);

                selectedMethod = "Nagad";
            }
        });

    }



    /**
     * Fetches the payment numbers, displays them, and caches the result in the local database.
     * The cached numbers are shown as soon as they are available.
     */
    public final void loadPaymentInstructions() {
        // The fetch completes through the callback. onError leaves the screen as is, so after a
        // failed fetch the numbers shown are whatever the cache observer below supplies.
        PaymentInstructionsApi.fetchInstructions(this , new PaymentInstructionsApi.Callback() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(JSONArray jsonArray) {
                try {

                    // Only the first element is used; an empty array changes nothing and keeps the
                    // cached numbers on screen.
                    if(jsonArray.length()>0) {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        // getString throws JSONException for a missing key, which is caught below.
                        // Numbers set before the failing key keep their new text, and no entity is
                        // stored: with nagad_number absent, the Bkash number updates but the cache
                        // is untouched.
                        bkashNumberText.setText(jsonObject.getString("bkash_number"));
                        nagadNumberText.setText(jsonObject.getString("nagad_number"));
                        rocketNumberText.setText(jsonObject.getString("rocket_number"));


                        // The entity also carries addmoney, roomid and matchjoin, which this
                        // screen does not display; all six keys must be present for the cache to
                        // be rewritten.
                        PaymentEntity paymentEntitiy = new PaymentEntity
                                (
                                    jsonObject.getString("bkash_number"),
                                    jsonObject.getString("nagad_number"),
                                    jsonObject.getString("rocket_number"),
                                    jsonObject.getString("addmoney"),
                                    jsonObject.getString("roomid"),
                                    jsonObject.getString("matchjoin")
                                );

                                // The delete and insert run on a new plain thread rather than the
                                // UI thread, with the delete first so the stored rows are cleared
                                // before the new one is added.
                                new Thread(() ->{
                                    paymentRepository.deleteAll();
                                    paymentRepository.insert(paymentEntitiy);
                                }).start();


                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });




        // observe ties the subscription to this activity's lifecycle, so updates arrive only while
        // it is started and stop once it is destroyed. The observer can fire with the cached row
        // before or after the network result, and again after the background insert; a null value
        // is ignored.
        paymentRepository.getApi().observe(this, new Observer<PaymentEntity>() {
            @Override
            public void onChanged(PaymentEntity paymentEntitiy) {
                if(paymentEntitiy !=null) {
                    bkashNumberText.setText(paymentEntitiy.bkashNumber);
                    nagadNumberText.setText(paymentEntitiy.nagadNumber);
                    rocketNumberText.setText(paymentEntitiy.rocketNumber);
                }
            }
        });

    }

    public final void setupSubmitListeners() {
        bkashSubmitCard.setOnClickListener(this::onBkashSubmitClick);
        nagadSubmitCard.setOnClickListener(this::onNagadSubmitClick);
        rocketSubmitCard.setOnClickListener(this::onRocketSubmitClick);
    }






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.addmoneypage);


        // Disabled for both back press and outside touch, so the user cannot close the dialog
        // while a request is in flight.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Verifying ....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        preferences = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        userId = preferences.getInt("user_id", -1);

        // The DAO has to exist before loadPaymentInstructions runs, since that method both
        // observes and writes through it.
        paymentDatabase = PaymentDatabase.getInstance(this);
        paymentRepository = paymentDatabase.paymentDao();

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);


        // Initialize Copy Card CardViews
        bkashCopyCard = findViewById(R.id.bkashCopyCard);
        nagadCopyCard = findViewById(R.id.nagadCopyCard);
        rocketCopyCard = findViewById(R.id.rocketCopyCard);

        // Initialize Method Card Views
        bkashOption = findViewById(R.id.bkashOption);
        rocketOption = findViewById(R.id.rocketOption);
        nagadOption = findViewById(R.id.nagadOption);

        // Initialize Form LinearLayouts (for visibility toggling)
        bkashForm = findViewById(R.id.bkashForm);
        nagadForm = findViewById(R.id.nagadForm);
        rocketForm = findViewById(R.id.rocketForm);

        // Initialize Submit CardViews (targets for click listeners)
        bkashSubmitCard = findViewById(R.id.bkashSubmitCard);
        nagadSubmitCard = findViewById(R.id.nagadSubmitCard);
        rocketSubmitCard = findViewById(R.id.rocketSubmitCard);

        // Initialize Number TextViews (for displaying fetched numbers)
        bkashNumberText = findViewById(R.id.bkashNumberText);
        nagadNumberText = findViewById(R.id.nagadNumberText);
        rocketNumberText = findViewById(R.id.rocketNumberText);

        // Initialize Transaction ID and Amount Inputs (TextInputEditText)
        bkashTxnIdInput = findViewById(R.id.bkashTxnIdInput);
        bkashAmountInput = findViewById(R.id.bkashAmountInput);
        nagadTxnIdInput = findViewById(R.id.nagadTxnIdInput);
        nagadAmountInput = findViewById(R.id.nagadAmountInput);
        rocketTxnIdInput = findViewById(R.id.rocketTxnIdInput);
        rocketAmountInput = findViewById(R.id.rocketAmountInput);

        // All views are bound above before these calls, because each one reads those fields or
        // sets listeners on them; the listeners fire only after onCreate returns.
        loadPaymentInstructions();
        setupCopyListeners();
        setupSubmitListeners();
        setupMethodSelectors();


    }
    /**
     * Builds the endpoint by decrypting the base address from NativeUtils and appending the
     * request path. It then POSTs a JSON body with user_id, amount, txnid, method and the fixed
     * type AddMoney.
     */
    public final void sendAddMoneyRequest(String method, String transactionId, int amount) {


        String url = StringEncryptionUtil.decrypt(
                NativeUtils.getWebsiteURL()) + "/addmoney_request.php";


        JSONObject requestObj = new JSONObject();
        try {
            requestObj.put("user_id", userId);
            requestObj.put("amount", amount);
            requestObj.put("txnid", transactionId);
            requestObj.put("method", method);
            requestObj.put("type", "AddMoney");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error creating request data", Toast.LENGTH_SHORT).show();
            return;
        }

        // Volley calls handleRequestResponse for a parsed JSON reply, and handleRequestError for
        // network failures, non-success status codes or an unparseable body, delivering both on
        // the main thread.
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                requestObj,
                this::handleRequestResponse,
                this::handleRequestError
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("API-Key", StringEncryptionUtil.decrypt(
                        NativeUtils.getApiKey()));
                return headers;
            }
        };

        // A new request queue is created on each submission; add returns at once and the result
        // comes back through the two listeners.
        Volley.newRequestQueue(this).add(request);
    }
    /**
     * Returns true only when the amount parses to a positive int and the transaction id matches
     * the pattern for the method. The amount is checked first, so when both are wrong only the
     * amount toast appears.
     */
    public final boolean validateRequest(String txnId, String amountStr, String method) {
        // ✅ Validate amount; one that is not a whole number that fits an int counts as invalid
        int amount;
        try {
            amount = Integer.parseInt(amountStr);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // Examples: "250" passes; "0" and "-5" fail here, and "12.5" or "3000000000" were already
        // set to 0 above.
        if (amountStr.isEmpty() || amount <= 0) {
            Toast.makeText(this, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
    progressDialog.dismiss();
            return false;
        }

        // ✅ Validate Transaction ID based on method
        switch (method) {
            case "Bkash":
                if (!txnId.matches("^[A-Za-z0-9]{10}$")) {
        progressDialog.dismiss();
                    Toast.makeText(this, "Bkash txnid must be 10 alphanumeric characters", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;

            case "Nagad":
                if (!txnId.matches("^[A-Za-z0-9]{8}$")) {
        progressDialog.dismiss();
                    Toast.makeText(this, "Nagad txnid must be 8 alphanumeric characters", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;

            case "Rocket":
                if (!txnId.matches("^[0-9]{10}$")) {
        progressDialog.dismiss();
                    Toast.makeText(this, "Rocket txnid must be 10 numeric digits", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;

            default:
                Toast.makeText(this, "Invalid payment method", Toast.LENGTH_SHORT).show();
                return false;
        }

        return true;
    }







}
