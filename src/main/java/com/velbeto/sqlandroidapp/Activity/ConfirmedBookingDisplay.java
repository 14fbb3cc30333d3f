/*
 * Takes the booking details that arrive as intent extras and writes each one into its TextView.
 * The two money fields get a fixed label in front and a TK suffix, and the players become a
 * numbered list. The root view is padded by the system bar insets, so nothing is drawn under those
 * bars when edge-to-edge drawing is on.
 */
package com.velbeto.sqlandroidapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.velbeto.sqlandroidapp.R;

import java.util.ArrayList;

/**
 * Shows the booking that JoinActivity hands over after a successful join.
 */
public class ConfirmedBookingDisplay extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.confirmed_booking_display);
        // With edge-to-edge enabled, content can draw behind the system bars. The listener pads
        // the root view by exactly their insets, so insets of 1, 24, 3 and 48 become the same
        // left, top, right and bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // String concatenation turns a missing extra into the text "null", so a booking without
        // "win" shows "Win Prize: nullTK". The title, time and group fields just show nothing.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.bookingTitle)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.bookingTime)).setText(intent.getStringExtra("time"));
        ((TextView) findViewById(R.id.bookingWinPrize)).setText("Win Prize: " + intent.getStringExtra("win") + "TK");
        ((TextView) findViewById(R.id.bookingTotalEntry)).setText("Total Entry: " + intent.getStringExtra("totalentry") + "TK");
        ((TextView) findViewById(R.id.bookingGroupLink)).setText(intent.getStringExtra("group"));

        // Players are numbered from 1, and every line ends in a newline, which trim then drops
        // from the last one. So Alpha and Bravo give "Player 1: Alpha\nPlayer 2: Bravo", and a
        // null list leaves the view empty.
        StringBuilder players = new StringBuilder();
        ArrayList<String> playerList = intent.getStringArrayListExtra("playerList");
        if (playerList != null) {
            for (int i = 0; i < playerList.size(); i++) {
                players.append("Player ").append(i + 1).append(": ").append(playerList.get(i)).append('\n');
            }
        }
        ((TextView) findViewById(R.id.bookingPlayers)).setText(players.toString().trim());
    }
}
