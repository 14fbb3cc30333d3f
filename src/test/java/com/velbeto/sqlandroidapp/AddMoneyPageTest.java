/*
 * Robolectric tests for AddMoneyPage against the backend that BackendTestBase starts. They cover
 * loading and caching the payment numbers, copying a number, submitting a request, switching
 * method cards, a rejection from the server and validation before sending. Tests that send
 * requests sign in first and then pump the main looper until the network reply has been handled.
 * PaymentDatabase keeps a static instance, so the After hook closes and clears it and each test
 * starts with its own database.
 */
package com.velbeto.sqlandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.velbeto.sqlandroidapp.Activity.AddMoneyPage;
import com.velbeto.sqlandroidapp.Model.PaymentDatabase;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddMoneyPageTest extends BackendTestBase {

    @After
    public void forgetDatabase() throws Exception {
        // Reflection reaches the private static field. Without clearing it, the next test would
        // get back the instance built during this one.
        Field instance = PaymentDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        PaymentDatabase database = (PaymentDatabase) instance.get(null);
        if (database != null) {
            database.close();
            instance.set(null, null);
        }
    }

    /**
     * The page counts as loaded once the first number text is non-empty, whether the fetch or the
     * cache filled it.
     */
    private AddMoneyPage open() throws InterruptedException {
        AddMoneyPage page = Robolectric.buildActivity(AddMoneyPage.class).setup().get();
        waitFor(() -> page.bkashNumberText.getText().length() > 0);
        return page;
    }

    /** The cached rows, as "count number" of the Bkash number, read off the main thread as Room wants. */
    private static String cachedRows() throws InterruptedException {
        // The one-element array carries the result out of the lambda, and join makes sure it is
        // written before the return. With a single row, MAX returns that row's number, so a
        // healthy cache reads as "1 " followed by the number.
        String[] rows = {null};
        Thread query = new Thread(() -> {
            try (Cursor cursor = PaymentDatabase.getInstance(RuntimeEnvironment.getApplication())
                    .query("SELECT COUNT(*), MAX(bkashNumber) FROM payment", null)) {
                cursor.moveToFirst();
                rows[0] = cursor.getInt(0) + " " + cursor.getString(1);
            }
        });
        query.start();
        query.join();
        return rows[0];
    }

    @Test
    public void showsCachesAndSubmitsABkashRequest() throws Exception {
        signIn(1);
        AddMoneyPage page = open();
        assertEquals("01711000001", page.bkashNumberText.getText().toString());
        assertEquals("01811000002", page.nagadNumberText.getText().toString());
        assertEquals("01911000003", page.rocketNumberText.getText().toString());

        // Clicking a card checks it and shows its form. Clicking the copy card then puts that
        // method's number on the clipboard and shows a Copied toast.
        page.bkashOption.performClick();
        assertTrue(page.bkashOption.isChecked());
        assertEquals(View.VISIBLE, page.bkashForm.getVisibility());
        page.bkashCopyCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("01711000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        page.bkashTxnIdInput.setText("A1B2C3D4E5");
        page.bkashAmountInput.setText("250");
        page.bkashSubmitCard.performClick();
        // The submit goes over the network, so the test waits for the success toast. By then the
        // progress dialog must be closed, and the backend history must hold the pending AddMoney
        // row, with the amount stored as the number 250.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Request submitted successfully"));
        assertFalse(page.progressDialog.isShowing());
        JSONObject row = backend.state.getJSONArray("history").getJSONObject(0);
        assertEquals("{\"user_id\":1,\"amount\":250,\"method\":\"Bkash\",\"status\":\"pending\","
                + "\"txn_id\":\"A1B2C3D4E5\",\"type\":\"AddMoney\"}", row.toString());

        // Opening the screen again replaces the cached row; with the server gone the cache is shown.
        backend.state.getJSONObject("payment").put("bkash_number", "01700000009");
        // Reopening the page fetches again. The new row is written to the cache only after the
        // reply arrives, so the next step polls for it.
        open();
        waitFor(() -> {
            // A BooleanSupplier cannot throw a checked exception, so an interruption is rethrown
            // as an unchecked one.
            try {
                return cachedRows().endsWith(" 01700000009");
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // A count of 1 means the old row did not remain beside the new one.
        assertEquals("1 01700000009", cachedRows());
        // With the backend stopped, the fetch fails and the page can only show the number it reads
        // from the cache.
        backend.stop();
        assertEquals("01700000009", open().bkashNumberText.getText().toString());
    }

    @Test
    public void aMethodCardChecksItselfAndShowsOnlyItsForm() {
        // No sign-in and no waiting here, because picking a card changes only local view state.
        AddMoneyPage page = Robolectric.buildActivity(AddMoneyPage.class).setup().get();
        page.bkashOption.performClick();
        // Clicking a second card unchecks the first and hides its form. That leaves one card
        // checked, one form visible and selectedMethod set to the last card clicked.
        page.rocketOption.performClick();

        assertTrue(page.rocketOption.isChecked());
        assertFalse(page.bkashOption.isChecked());
        assertFalse(page.nagadOption.isChecked());
        assertEquals(View.VISIBLE, page.rocketForm.getVisibility());
        assertEquals(View.GONE, page.bkashForm.getVisibility());
        assertEquals(View.GONE, page.nagadForm.getVisibility());
        assertEquals("Rocket", page.selectedMethod);
    }

    @Test
    public void aUsedTransactionIdGetsTheServersError() throws Exception {
        signIn(1);
        // Seeding a history entry with the same transaction ID makes the backend reject the
        // submit. The toast shows the server's text after an "Error: " prefix, and the history
        // still holds only the seeded row.
        backend.state.getJSONArray("history").put(new JSONObject().put("txn_id", "01234567"));
        AddMoneyPage page = open();
        page.nagadOption.performClick();
        page.nagadTxnIdInput.setText("01234567");
        page.nagadAmountInput.setText("100");
        page.nagadSubmitCard.performClick();

        waitFor(() -> "Error: Transaction ID already used".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.progressDialog.isShowing());
        assertEquals(1, backend.state.getJSONArray("history").length());
    }

    @Test
    public void invalidRequestsAreRefusedBeforeSending() throws Exception {
        signIn(1);
        AddMoneyPage page = open();
        // Each case sets selectedMethod directly and then calls submitRequest, bypassing the
        // cards. The cases cover no selection, a selection that differs from the submitted method,
        // an empty, zero or too-large amount, and a transaction ID of the wrong length or kind for
        // each method. Every case must produce its toast without the progress dialog being shown.
        String[][] cases = {
                // selected card, submitted method, txn id, amount, toast
                {null, "Bkash", "A1B2C3D4E5", "100", "Please select a valid payment method before requesting."},
                {"Nagad", "Bkash", "A1B2C3D4E5", "100", "Please select a valid payment method before requesting."},
                {"Bkash", "Bkash", "A1B2C3D4E5", "", "Please enter a valid amount"},
                {"Bkash", "Bkash", "A1B2C3D4E5", "0", "Please enter a valid amount"},
                {"Bkash", "Bkash", "A1B2C3D4E5", "99999999999", "Please enter a valid amount"},
                {"Bkash", "Bkash", "A1B2C3D4E", "100", "Bkash txnid must be 10 alphanumeric characters"},
                {"Nagad", "Nagad", "A1B2C3D4E5", "100", "Nagad txnid must be 8 alphanumeric characters"},
                {"Rocket", "Rocket", "A1B2C3D4E5", "100", "Rocket txnid must be 10 numeric digits"},
        };
        for (String[] c : cases) {
            page.selectedMethod = c[0];
            page.submitRequest(c[1], c[2], c[3]);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            assertFalse(c[4], page.progressDialog.isShowing());
        }
        // settle gives any request that was sent by mistake time to reach the backend, so the
        // empty history shows that none of the cases sent one.
        settle();
        assertEquals(new JSONArray().toString(), backend.state.getJSONArray("history").toString());
    }
}
