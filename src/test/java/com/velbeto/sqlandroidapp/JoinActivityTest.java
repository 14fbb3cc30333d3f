/*
 * Robolectric tests for JoinActivity, and for the ConfirmedBookingDisplay it starts, against the
 * test backend. They cover loading a match from the id and gametype extras, choosing a team size
 * with the chips, checking for empty names, the confirm step and going back, paying, the booking
 * screen, full and unknown matches, and refused payments. open builds the activity from an intent,
 * and openLoaded also waits until the match info section is visible. Assertions check both the
 * screen and the backend state: joined count, participants, user balance and history rows.
 */
package com.velbeto.sqlandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velbeto.sqlandroidapp.Activity.ConfirmedBookingDisplay;
import com.velbeto.sqlandroidapp.Activity.JoinActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JoinActivityTest extends BackendTestBase {

    /**
     * The id and gametype extras select the match. In the backend's seed, match 2 offers the squad
     * chip and match 3 is full.
     */
    private static JoinActivity open(int match, int gameType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinActivity.class)
                .putExtra("id", match).putExtra("gametype", gameType);
        return Robolectric.buildActivity(JoinActivity.class, intent).setup().get();
    }

    private static JoinActivity openLoaded(int match, int gameType) throws InterruptedException {
        JoinActivity join = open(match, gameType);
        waitFor(() -> join.matchinfo.getVisibility() == View.VISIBLE);
        return join;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void joinsASquadAndShowsTheBooking() throws Exception {
        signIn(1);
        JoinActivity join = openLoaded(2, 1);
        assertEquals("Squad Battle", join.matchTitleView.getText().toString());
        assertEquals("Entry Fee: 30TK", join.entryFeeView.getText().toString());
        assertEquals("Win Prize: 1000TK", join.winPrizeView.getText().toString());
        assertEquals(View.VISIBLE, join.squadChip.getVisibility());

        // Squad shows the fourth name input and multiplies the fee by four, so 30 TK per player
        // becomes 120 TK.
        join.squadChip.performClick();
        assertEquals(View.VISIBLE, join.player4Input.getVisibility());
        assertEquals("Entry Fee: 120TK", join.entryFeeView.getText().toString());
        join.player1Input.setText("Alpha");
        join.player2Input.setText("Bravo");
        join.player3Input.setText("Charlie");
        join.player4Input.setText("Delta");
        join.joinButton.performClick();
        // With every name filled in, Join switches to the confirm section, which shows one label
        // per player.
        assertEquals(View.VISIBLE, join.confirm.getVisibility());
        assertEquals("Player 3: Charlie", join.player3Label.getText().toString());

        join.payButton.performClick();
        // The screen finishes once the server accepts the payment. The joined count then goes from
        // 44 to 48, Delta becomes the fourth participant, the balance drops from 500 by 120 to
        // 380, and a debited MatchEntry row records 120.
        waitFor(join::isFinishing);
        JSONObject match = backend.state.getJSONArray("matches").getJSONObject(1);
        assertEquals(48, match.getInt("joined"));
        assertEquals("Delta", match.getJSONArray("participants").getJSONObject(3).getString("name"));
        assertEquals(380, backend.state.getJSONArray("users").getJSONObject(0).getInt("balance"));
        JSONObject row = backend.state.getJSONArray("history").getJSONObject(0);
        assertEquals("MatchEntry debited 120", row.getString("method") + " " + row.getString("status")
                + " " + row.getInt("amount"));

        // Feeding the intent that JoinActivity started into ConfirmedBookingDisplay checks the
        // extras end to end, including the numbered players without a trailing newline.
        Intent booking = shadowOf(join).getNextStartedActivity();
        ConfirmedBookingDisplay display =
                Robolectric.buildActivity(ConfirmedBookingDisplay.class, booking).setup().get();
        assertEquals("Squad Battle", text(display, R.id.bookingTitle));
        assertEquals("2026-12-21 at 10:00 PM", text(display, R.id.bookingTime));
        assertEquals("Win Prize: 1000TK", text(display, R.id.bookingWinPrize));
        assertEquals("Total Entry: 120TK", text(display, R.id.bookingTotalEntry));
        assertEquals("Player 1: Alpha\nPlayer 2: Bravo\nPlayer 3: Charlie\nPlayer 4: Delta",
                text(display, R.id.bookingPlayers));
        assertEquals("https://chat.example.com/squad-battle", text(display, R.id.bookingGroupLink));
    }

    @Test
    public void chipsFollowTheMatchTypeAndTheSeatsLeft() throws Exception {
        // A solo match shows only the solo chip. A full match hides the chips, disables both the
        // join and pay buttons, and changes the join button's text to MATCH IS FULL.
        JoinActivity solo = openLoaded(1, 1);
        assertEquals(View.VISIBLE, solo.soloChip.getVisibility());
        assertEquals(View.GONE, solo.duoChip.getVisibility());
        assertEquals(View.GONE, solo.squadChip.getVisibility());

        JoinActivity full = openLoaded(3, 2);
        assertEquals(View.GONE, full.soloChip.getVisibility());
        assertEquals(View.GONE, full.duoChip.getVisibility());
        assertEquals("MATCH IS FULL", full.joinButton.getText().toString());
        assertFalse(full.joinButton.isEnabled());
        assertFalse(full.payButton.isEnabled());
    }

    @Test
    public void anEmptyNameIsMarkedAndBackLetsASmallerTeamJoin() throws Exception {
        signIn(1);
        JoinActivity join = openLoaded(2, 1);
        join.duoChip.performClick();
        join.player1Input.setText("Alpha");
        // Only the empty second name gets the required-field error, and the screen stays on the
        // player section.
        join.joinButton.performClick();
        assertEquals("This field is required", join.player2Input.getError().toString());
        assertNull(join.player1Input.getError());
        assertEquals(View.GONE, join.confirm.getVisibility());

        join.player2Input.setText("Bravo");
        join.joinButton.performClick();
        assertEquals(View.VISIBLE, join.confirm.getVisibility());
        // Back returns to the player section with the join button visible, and the names typed so
        // far are still there.
        join.backButton.performClick();
        assertEquals(View.VISIBLE, join.playersection.getVisibility());
        assertEquals(View.VISIBLE, join.joinButton.getVisibility());
        assertEquals(View.GONE, join.confirm.getVisibility());

        // Bravo stays typed in the input that the solo chip hides: only Alpha joins and pays.
        join.soloChip.performClick();
        join.joinButton.performClick();
        join.payButton.performClick();
        waitFor(join::isFinishing);
        JSONObject match = backend.state.getJSONArray("matches").getJSONObject(1);
        // Joined goes from 44 to 45 and the balance from 500 to 470: one seat and one 30 TK fee,
        // compared with the squad test's four seats and 120 TK.
        assertEquals(45, match.getInt("joined"));
        assertEquals(470, backend.state.getJSONArray("users").getJSONObject(0).getInt("balance"));
        Intent booking = shadowOf(join).getNextStartedActivity();
        assertEquals("[Alpha]", booking.getStringArrayListExtra("playerList").toString());
    }

    @Test
    public void missingOrUnknownMatchesCloseTheScreen() throws Exception {
        // Without extras, the activity shows its toast and finishes during setup. An unknown id
        // finishes only after the server answers, hence the wait.
        JoinActivity bare = Robolectric.buildActivity(JoinActivity.class).setup().get();
        assertEquals("Invalid Match details", ShadowToast.getTextOfLatestToast());
        assertTrue(bare.isFinishing());

        JoinActivity unknown = open(99, 1);
        waitFor(unknown::isFinishing);
        assertEquals("Match not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPaymentsToastTheServersErrorAndCloseTheDialog() throws Exception {
        // User 2 has a balance of 10, which is below the 30 TK fee, so the server refuses and the
        // balance stays at 10.
        signIn(2);
        JoinActivity join = openLoaded(1, 1);
        join.soloChip.performClick();
        join.player1Input.setText("Echo");
        join.joinButton.performClick();
        join.payButton.performClick();
        waitFor(() -> !join.progressDialog.isShowing());
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertEquals(10, backend.state.getJSONArray("users").getJSONObject(1).getInt("balance"));

        // Calling onPaymentResponse directly with an error object shows that the error text
        // becomes the toast, the dialog closes and the screen stays open.
        join.progressDialog.show();
        join.onPaymentResponse(new JSONObject().put("error", "Not enough seats left"));
        assertEquals("Not enough seats left", ShadowToast.getTextOfLatestToast());
        assertFalse(join.progressDialog.isShowing());
        assertFalse(join.isFinishing());
    }
}
