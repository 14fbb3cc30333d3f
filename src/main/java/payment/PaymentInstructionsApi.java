/*
 * Sends one Volley GET to payment_instructions.php under the configured site address. It hands
 * either the JSON array reply or the error message to the caller's Callback. Both the base address
 * and the API key come from NativeUtils and pass through StringEncryptionUtil.decrypt; the key is
 * sent as an API-Key header.
 */
package payment;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.sqlandroidapp.Model.NativeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Fetches the payment numbers and texts from the server.
 */
public final class PaymentInstructionsApi {

    public interface Callback {
        void onSuccess(JSONArray jsonArray);

        void onError(String error);
    }

    /**
     * A new Volley request queue is created on every call, and Volley delivers both the success
     * and error callbacks on the main thread.
     */
    public static void fetchInstructions(Context context, Callback callback) {
        String url = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/payment_instructions.php";

        // String.valueOf turns a null error message into the text "null", so onError is never
        // passed a null string.
        JsonArrayRequest request = new JsonArrayRequest(
                Request.Method.GET,
                url,
                null,
                callback::onSuccess,
                error -> callback.onError(String.valueOf(error.getMessage()))
        ) {
            // Volley asks for the headers when it sends the request, so the key is decrypted at
            // that moment rather than when the request object is built.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                return headers;
            }
        };

        Volley.newRequestQueue(context).add(request);
    }
}
