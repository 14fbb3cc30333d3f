/*
 * Runs the screen where a signed-in user picks a team size for one match, enters player names and
 * pays the entry fee from their balance. onCreate reads the match id and game type from the intent
 * and wires the views, then fetchMatchDetails loads the match and showMatchDetails decides which
 * team-size chips to offer. The Join button validates names and swaps to a confirmation panel, and
 * the Pay button starts a chain of Volley calls: checkBalance, then registerParticipants, then
 * addToHistory. The chain ends by opening ConfirmedBookingDisplay. The steps share state through
 * the activity's fields, mainly baseEntryFee, totalEntryFee, selectedPlayerCount and userId, and
 * each step starts the next only from its success callback.
 */
package com.velbeto.sqlandroidapp.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.sqlandroidapp.Model.NativeUtils;
import com.velbeto.sqlandroidapp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class JoinActivity extends AppCompatActivity {
    public TextView matchTitleView, matchDetailsView, entryFeeView, winPrizeView;
    public EditText player1Input, player2Input, player3Input, player4Input;
    public Button joinButton,payButton,backButton;
    public LinearLayout loading,playersection,confirm;
    /**
     * Server match number from the "id" extra, sent with the detail query, the balance check and
     * participant registration.
     */
    public int matchId;
    public RelativeLayout matchinfo;
    /**
     * Read from the "gametype" extra and used only as a query parameter when loading the match.
     */
    public int gameType;
    public int winPrize;
    public int matchEntryFee;
    public String matchTitle;
    /**
     * Fee for the whole team, recalculated only by the chip listener as baseEntryFee times the
     * team size; the Pay button sends whatever value it holds at that moment.
     */
    public int totalEntryFee = 0;
    /**
     * Per-player fee copied from the server's matchentryfee in showMatchDetails; it stays 0 until
     * the match details arrive.
     */
    public int baseEntryFee = 0;
    public int playerLimit;
    public String matchType;
    public String matchTime;
    public String matchDate;
    public String whatsappLink;
    public int joinedCount;
    /**
     * Seats still open, computed as playerLimit minus joinedCount; it decides which team sizes
     * showMatchDetails offers.
     */
    public int seatsLeft;
    public int selectedPlayerCount = 1; // Default: 1 player for Solo
    /**
     * Taken from shared preferences and -1 when no "user_id" was stored; it is passed on unchanged
     * to the balance check and history calls.
     */
    public int userId;
    /**
     * Blocking dialog kept open across the whole pay chain; its message is changed at each step,
     * and every failure callback dismisses it.
     */
    public ProgressDialog progressDialog;
    public SharedPreferences prefs;


    /**
     * Labels on the confirmation panel that echo the entered names once validation passes.
     */
    public TextView player1Label, player2Label, player3Label, player4Label;
    public ChipGroup playerTypeGroup;
    public Chip soloChip, duoChip, squadChip;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_join);

        // Pads the root view by the system bar insets because edge-to-edge drawing lets content
        // run under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Confirming your joining...");
        // Both cancel paths are turned off so the user cannot close the dialog and tap Pay again
        // while a request is in flight.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        Intent intent = getIntent();
        // -1 is the fallback when an extra is missing, so the check below catches an intent that
        // lacks either value.
        matchId = intent.getIntExtra("id", -1);
        gameType=intent.getIntExtra("gametype",-1);

        // Stops before any view lookup or network call; with either value missing the activity
        // finishes and nothing else in onCreate runs.
        if (matchId == -1||gameType==-1) {
            Toast.makeText(this, "Invalid Match details", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        else{
            backButton=findViewById(R.id.backBTN);
            confirm=findViewById(R.id.confirms);
            playersection=findViewById(R.id.playerLayout);
            loading=findViewById(R.id.loadingLayout);
            matchinfo=findViewById(R.id.matchInfoCard);
            joinButton = findViewById(R.id.joinButton);
            matchTitleView = findViewById(R.id.matchTitle);
            matchDetailsView = findViewById(R.id.matchDetails);
            entryFeeView = findViewById(R.id.entryFee);
            winPrizeView = findViewById(R.id.winPrize);

            player1Input = findViewById(R.id.player1Input);
            player2Input = findViewById(R.id.player2Input);
            player3Input = findViewById(R.id.player3Input);
            player4Input = findViewById(R.id.player4Input);

            player1Label = findViewById(R.id.player1Label);
            player2Label = findViewById(R.id.player2Label);
            player3Label = findViewById(R.id.player3Label);
            player4Label = findViewById(R.id.player4Label);

            playerTypeGroup = findViewById(R.id.playerTypeGroup);
            soloChip = findViewById(R.id.soloChip);
            duoChip = findViewById(R.id.duoChip);
            squadChip = findViewById(R.id.squadChip);
            payButton=findViewById(R.id.payBTN);

            prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
            userId = prefs.getInt("user_id", -1);






            playerTypeGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(@NonNull ChipGroup chipGroup, int id) {
                    // soloChip.isChecked() is tested first, so whenever Solo is checked this
                    // branch wins whatever id is passed; if no branch matches, the inputs and fee
                    // stay as they were.
                    if (id == soloChip.getId()||soloChip.isChecked()) {
                        player1Input.setVisibility(View.VISIBLE);
                        player2Input.setVisibility(View.GONE);
                        player3Input.setVisibility(View.GONE);
                        player4Input.setVisibility(View.GONE);
                        // With a base fee of 50 this gives 50 for Solo, and the branches below
                        // give 100 for Duo and 200 for Squad.
                        totalEntryFee=baseEntryFee;
                        entryFeeView.setText("Entry Fee: " + totalEntryFee + "TK");
                    } else if (id == duoChip.getId()) {
                        player1Input.setVisibility(View.VISIBLE);
                        player2Input.setVisibility(View.VISIBLE);
                        player3Input.setVisibility(View.GONE);
                        player4Input.setVisibility(View.GONE);
                        totalEntryFee=2*baseEntryFee;
                        entryFeeView.setText("Entry Fee: " + totalEntryFee + "TK");
                    } else if (id == squadChip.getId()){
                        player1Input.setVisibility(View.VISIBLE);
                        player2Input.setVisibility(View.VISIBLE);
                        player3Input.setVisibility(View.VISIBLE);
                        player4Input.setVisibility(View.VISIBLE);
                        totalEntryFee=4*baseEntryFee;
                        entryFeeView.setText("Entry Fee: " + totalEntryFee + "TK");

                    }


                }
            });

            joinButton.setOnClickListener(new View.OnClickListener() {



                @Override
                public void onClick(View view) {
                    boolean valid = true;

                    // Team size is read from the checked chip, not from the listener above, so
                    // selectedPlayerCount is fixed only when Join is pressed.
                    if (soloChip.isChecked()) {
                        // Only player 1 is required
                        selectedPlayerCount = 1;
                        Toast.makeText(JoinActivity.this, "SelectedPlayer: " + String.valueOf(selectedPlayerCount), Toast.LENGTH_SHORT).show();
                        player1Label.setVisibility(View.VISIBLE);
                        player2Label.setVisibility(View.GONE);
                        player3Label.setVisibility(View.GONE);
                        player4Label.setVisibility(View.GONE);
                        // Only the inputs for the chosen size are checked; a field holding just
                        // spaces counts as empty and gets an error marker.
                        if (isEmpty(player1Input)) {
                            player1Input.setError("This field is required");
                            valid = false;
                        }
                    } else if (duoChip.isChecked()) {
                        // Player 1 & 2 are required
                        selectedPlayerCount = 2;
                        player1Label.setVisibility(View.VISIBLE);
                        player2Label.setVisibility(View.VISIBLE);
                        player3Label.setVisibility(View.GONE);
                        player4Label.setVisibility(View.GONE);
                        Toast.makeText(JoinActivity.this, "SelectedPlayer: " + String.valueOf(selectedPlayerCount), Toast.LENGTH_SHORT).show();
                        if (isEmpty(player1Input)) {
                            player1Input.setError("This field is required");
                            valid = false;
                        }
                        if (isEmpty(player2Input)) {
                            player2Input.setError("This field is required");
                            valid = false;
                        }
                    } else if (squadChip.isChecked()) {
                        // All 4 are required
                        selectedPlayerCount = 4;
                        Toast.makeText(JoinActivity.this, "SelectedPlayer: " + String.valueOf(selectedPlayerCount), Toast.LENGTH_SHORT).show();
                        player1Label.setVisibility(View.VISIBLE);
                        player2Label.setVisibility(View.VISIBLE);
                        player3Label.setVisibility(View.VISIBLE);
                        player4Label.setVisibility(View.VISIBLE);
                        if (isEmpty(player1Input)) {
                            player1Input.setError("This field is required");
                            valid = false;
                        }
                        if (isEmpty(player2Input)) {
                            player2Input.setError("This field is required");
                            valid = false;
                        }
                        if (isEmpty(player3Input)) {
                            player3Input.setError("This field is required");
                            valid = false;
                        }
                        if (isEmpty(player4Input)) {
                            player4Input.setError("This field is required");
                            valid = false;
                        }
                    }
                    else{
                        Toast.makeText(JoinActivity.this, "Please Choose a valid option", Toast.LENGTH_SHORT).show();
                        valid = false;
                    }

                    if (valid) {

                        // All four labels are filled, hidden ones included; the visibility set in
                        // the branch above decides which names the user actually sees.
                        player1Label.setText("Player 1: "+player1Input.getText().toString().trim());
                        player2Label.setText("Player 2: "+player2Input.getText().toString().trim());
                        player3Label.setText("Player 3: "+player3Input.getText().toString().trim());
                        player4Label.setText("Player 4: "+player4Input.getText().toString().trim());
                        // Swaps the entry form for the confirmation panel; showPlayerInputs
                        // reverses exactly these four visibility changes.
                        confirm.setVisibility(View.VISIBLE);
                        playersection.setVisibility(View.GONE);
                        playerTypeGroup.setVisibility(View.GONE);
                        joinButton.setVisibility(View.GONE);


                    }
                }
            });

            // The method reference fits View.OnClickListener because showPlayerInputs takes a
            // single View.
            backButton.setOnClickListener(this::showPlayerInputs);

            payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Payment only checks the balance at this point; registration and history
                    // follow from the success callbacks.
                    progressDialog.show();
                    checkBalance(userId, totalEntryFee, matchId);

                }
            });


            // Runs last so every view and listener exists before the response can update them.
            fetchMatchDetails(matchId, gameType);
        }
        }

    /**
     * Brings the form back from the confirmation panel without clearing the names, so the user can
     * edit them and confirm again.
     */
    public final void showPlayerInputs(View v){
        playersection.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        playerTypeGroup.setVisibility(View.VISIBLE);
        joinButton.setVisibility(View.VISIBLE);
    }

    /**
     * Loads one match with a GET request that carries matchno and gametype as query parameters.
     * The base URL from NativeUtils.getWebsiteURL and the API key from NativeUtils.getApiKey both
     * pass through StringEncryptionUtil.decrypt before use.
     */
    public final void fetchMatchDetails(int matchno,int gametype) {
        String baseUrl=StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL());
        String url=baseUrl+"/get_single_match.php?matchno="+matchno+"&gametype="+gametype;

        JsonObjectRequest request=new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                this::onMatchDetailsLoaded,
                this::onMatchDetailsError
        ){
            @Override
            public Map<String, String> getHeaders(){
                Map<String, String> headers=new HashMap<>();
                headers.put("API-Key",StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                return headers;
            }
        };


        // A new Volley request queue is created for each call.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Posts the player list built by onBalanceChecked and goes on to onPaymentResponse when the
     * server replies.
     */
    public final void registerParticipants(JSONObject playerParams) {

        String baseUrl = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL());
        String url = baseUrl + "/participants.php";
        // Integer division splits the team fee per player: Duo with totalEntryFee 100 and two
        // players gives 50.
        int singleAmount = totalEntryFee / selectedPlayerCount;

        try {
            // JSONObject.put replaces the team total that onBalanceChecked stored under the same
            // key, so the server receives the per-player amount.
            playerParams.put("amount_paid", singleAmount); // entry fee per player
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                playerParams,
                this::onPaymentResponse,
                this::onParticipantsError
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        Volley.newRequestQueue(this).add(request);


    }


    /**
     * Records the debit as a "MatchEntry" history row with status "debited" and the given
     * transaction id; its success callback, onJoinSuccess, ends the join flow.
     */
    public final void addToHistory(int user, int amount, String txn){

        String baseUrl = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL());
        String url = baseUrl + "/add_to_history.php";

        JSONObject params = new JSONObject();
        try {
            params.put("user_id", user);
            params.put("amount_paid", amount);
            params.put("method", "MatchEntry");
            params.put("status", "debited");
            params.put("txn_id", txn);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                params,
                this::onJoinSuccess,
                this::onJoinError
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                return headers;
            }
        };

        Volley.newRequestQueue(this).add(request);

    }

    /**
     * First network step of payment: sends the user, team fee, match number and player count, and
     * lets the server decide whether the join can go ahead.
     */
    public final void checkBalance(int user, int amount, int match) {
        String baseUrl = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL());
        String url = baseUrl + "/check_balance.php";

        // Create JSON body
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", user);
            params.put("total_entry_fee", amount);
            params.put("matchno", match);
            params.put("player_count", selectedPlayerCount);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                params,
                response -> onBalanceChecked(user, match, amount, response),
                this::onBalanceError
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                headers.put("Content_Type", "applications/json");
                return headers;
            }
        };

        Volley.newRequestQueue(this).add(request);
    }

    /**
     * The "message" key counts as success and is checked before "error", so a body with both keys
     * is treated as success.
     */
    public final void onBalanceChecked(int id, int match, int total, JSONObject response) {
        try {
            if (response.has("message")) {
                // Success: we can proceed to register participants
                // Only the inputs of the chosen team size count; hidden ones may still hold names.
                JSONArray players = new JSONArray();
                // The list depends on selectedPlayerCount, not on which inputs are visible: a
                // count of 2 sends players 1 and 2, a count of 4 sends all four, and blank names
                // are skipped.
                if (!player1Input.getText().toString().trim().isEmpty())
                    players.put(player1Input.getText().toString().trim());
                if (selectedPlayerCount >= 2 && !player2Input.getText().toString().trim().isEmpty())
                players.put(player2Input.getText().toString().trim());
                if (selectedPlayerCount >= 4 && !player3Input.getText().toString().trim().isEmpty())
                    players.put(player3Input.getText().toString().trim());
                if (selectedPlayerCount >= 4 && !player4Input.getText().toString().trim().isEmpty())
                players.put(player4Input.getText().toString().trim());

                JSONObject params = new JSONObject();
                params.put("user_id", id);
                params.put("matchno", match);
                params.put("player_names", players);
                // This team total is later replaced by the per-player amount in
                // registerParticipants.
                params.put("amount_paid", total);

                progressDialog.setMessage("Player Information Registering...");
                registerParticipants(params);

            } else if (response.has("error")) {
                // Show the error returned by the server
                Toast.makeText(this, response.getString("error"), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            } else {
                // Fallback for unknown response
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error parsing response", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        }
    }

    public final void onBalanceError(VolleyError error) {
        Toast.makeText(this, "Error checking balance", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }


    /**
     * A body with "match" reveals the info card; one with "error" shows the server text and closes
     * the screen; any other body leaves the loading layout showing.
     */
    public final void onMatchDetailsLoaded(JSONObject match){
        try{
            if(match.has("match")){
                loading.setVisibility(View.GONE);
                matchinfo.setVisibility(View.VISIBLE);
                // showMatchDetails sets the fee and the chips, so no team size is offered before
                // this point.
                showMatchDetails(match.getJSONObject("match"));
            }
            else if(match.has("error")){
                Toast.makeText(this,match.getString("error"),Toast.LENGTH_SHORT).show();
                finish();
            }
        }catch(Exception e){
            e.printStackTrace();
            Toast.makeText(this,"Error parsing match details",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Only shows a toast; the loading layout stays visible and the screen stays open.
     */
    public final void onMatchDetailsError(VolleyError error) {
        Toast.makeText(this, "Error fetching match details", Toast.LENGTH_SHORT).show();
    }
    public final void onParticipantsError(VolleyError error) {
        Toast.makeText(this, "Error Registering players", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }
    /**
     * Reached after registration and the history write have both succeeded; only a "success" key
     * opens the confirmation screen.
     */
    public final void onJoinSuccess(JSONObject response) {
        if (response.has("success")) {
            List<String> existingParticipants = new ArrayList<>();

            // Rebuilds the same name list that was sent to the server, using the same
            // selectedPlayerCount rules, so the next screen shows exactly the registered players.
            if (!player1Input.getText().toString().isEmpty())
                existingParticipants.add(player1Input.getText().toString().trim());
            if (selectedPlayerCount >= 2 && !player2Input.getText().toString().trim().isEmpty())
                existingParticipants.add(player2Input.getText().toString().trim());
            if (selectedPlayerCount >= 4 && !player3Input.getText().toString().trim().isEmpty())
                existingParticipants.add(player3Input.getText().toString().trim());
            if (selectedPlayerCount >= 4 && !player4Input.getText().toString().trim().isEmpty())
                existingParticipants.add(player4Input.getText().toString().trim());

            // Open the booking confirmation screen
            Toast.makeText(this, "Successfully Joined", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(JoinActivity.this, ConfirmedBookingDisplay.class);
            intent.putStringArrayListExtra("playerList", new ArrayList<>(existingParticipants));
            intent.putExtra("title", matchTitle);
            // Prize and fee are passed as strings, and the time extra combines date and time as
            // "<date> at <time>".
            intent.putExtra("win", String.valueOf(winPrize));
            intent.putExtra("time", matchDate+" "+"at"+" "+matchTime);
            intent.putExtra("link",whatsappLink);
            intent.putExtra("totalentry",String.valueOf(totalEntryFee));
            // The same whatsappLink value goes out under both the "link" and "group" keys.
            intent.putExtra("group", whatsappLink);
            startActivity(intent);
            // finish() closes this screen after the next one is started, so Back from the
            // confirmation does not return to a paid form.
            finish();
            progressDialog.dismiss();

        }
        else{
            Toast.makeText(this, "Failed to Updated Transcation", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        }
    }


    public final void onJoinError(VolleyError error) {
        Toast.makeText(this, "Error Registering players", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }


    /**
     * Copies the match fields, then offers team sizes that fit the open seats. For example, a
     * squad match with limit_players 48 and joined 45 has seatsLeft 3, so Solo and Duo are shown
     * and the default count is 2.
     */
    public final void showMatchDetails(JSONObject match) {
        try {
            matchTitle = match.getString("matchtitle");
            matchEntryFee = match.getInt("matchentryfee");
            winPrize = match.getInt("winprize");
            joinedCount = match.getInt("joined");
            playerLimit = match.getInt("limit_players");
            // A negative result, from more joins than the limit, falls into the same "MATCH IS
            // FULL" branches as zero.
            seatsLeft = playerLimit - joinedCount;
            matchType = match.getString("matchtype");
            matchTime=match.getString("time");
            matchDate=match.getString("date");
            whatsappLink=match.getString("whatsapplink");

            matchTitleView.setText(matchTitle);

            // Must be set before any chip event, because the chip listener multiplies this value.
            baseEntryFee = matchEntryFee;
            entryFeeView.setText("Entry Fee: " + matchEntryFee+"TK");
            winPrizeView.setText("Win Prize: " + winPrize+"TK");
            // equalsIgnoreCase accepts "Solo", "SOLO" and so on; a null matchType is not possible
            // here because getString throws first.
            if(matchType.equalsIgnoreCase("solo")){
                if(seatsLeft>=1) {
                    soloChip.setVisibility(View.VISIBLE);
                    selectedPlayerCount = 1;
                    duoChip.setVisibility(View.GONE);
                    squadChip.setVisibility(View.GONE);
                }
                else{
                    soloChip.setVisibility(View.GONE);
                    duoChip.setVisibility(View.GONE);
                    squadChip.setVisibility(View.GONE);
                    joinButton.setText("MATCH IS FULL");
                    payButton.setText("MATCH IS FULL");
                    payButton.setEnabled(false);
                     backButton.setVisibility(View.GONE);
                    joinButton.setEnabled(false);
                    // A zero count together with both buttons disabled keeps the pay chain from
                    // starting on a full match.
                    selectedPlayerCount = 0;
                }

            }
            else if(matchType.equalsIgnoreCase("duo")){
                // Because of this case, the >=1 test below only runs for two or more open seats.
                if(seatsLeft==1){
                    soloChip.setVisibility(View.VISIBLE);
                    selectedPlayerCount=1;
                    duoChip.setVisibility(View.GONE);
                    squadChip.setVisibility(View.GONE);
                }
                else if(seatsLeft>=1){
                    soloChip.setVisibility(View.VISIBLE);
                    duoChip.setVisibility(View.VISIBLE);
                    selectedPlayerCount=2;
                    squadChip.setVisibility(View.GONE);
                }
                else{
                    soloChip.setVisibility(View.GONE);
                    duoChip.setVisibility(View.GONE);
                    squadChip.setVisibility(View.GONE);
                    joinButton.setText("MATCH IS FULL");
                    payButton.setText("MATCH IS FULL");
                    payButton.setEnabled(false);
                    backButton.setVisibility(View.GONE);
                    joinButton.setEnabled(false);
                    selectedPlayerCount = 0;
                }


            }
            else if(matchType.equalsIgnoreCase("squad")){
                if(seatsLeft==1){
                    soloChip.setVisibility(View.VISIBLE);
                    selectedPlayerCount=1;
                    duoChip.setVisibility(View.GONE);
                    squadChip.setVisibility(View.GONE);
                }
                else if(seatsLeft==2){
                    soloChip.setVisibility(View.VISIBLE);
                    duoChip.setVisibility(View.VISIBLE);
                    selectedPlayerCount=2;
                    squadChip.setVisibility(View.GONE);
                }
                else if(seatsLeft==3){
                    soloChip.setVisibility(View.VISIBLE);
                    duoChip.setVisibility(View.VISIBLE);
                    selectedPlayerCount=2;
                    squadChip.setVisibility(View.GONE);
                }
                else if(seatsLeft>=4){
                    soloChip.setVisibility(View.VISIBLE);
                    duoChip.setVisibility(View.VISIBLE);
                    squadChip.setVisibility(View.VISIBLE);
                    selectedPlayerCount=4;
                }
                else{
                    soloChip.setVisibility(View.GONE);
                    duoChip.setVisibility(View.GONE);
                    squadChip.setVisibility(View.GONE);
                    joinButton.setText("MATCH IS FULL");
                    payButton.setText("MATCH IS FULL");
                    payButton.setEnabled(false);
                    backButton.setVisibility(View.GONE);
                    joinButton.setEnabled(false);
                    selectedPlayerCount = 0;
                }


            }
            else{
                soloChip.setVisibility(View.GONE);
                duoChip.setVisibility(View.GONE);
                squadChip.setVisibility(View.GONE);
                joinButton.setText("MATCH IS FULL");
                joinButton.setEnabled(false);
                payButton.setText("MATCH IS FULL");
                payButton.setEnabled(false);
                backButton.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trims before testing, so a value of only spaces counts as empty.
     */
    public final boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    /**
     * Formats the device's current date as year-month-day in the default locale.
     */
    private String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Formats the current time on a 24-hour clock with seconds.
     */
    private String getCurrentTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Runs after participants are registered; a "success" key moves on to the history write, and
     * an "error" key shows the server text and closes the dialog.
     */
    public final void onPaymentResponse(JSONObject response){
        try{
            if(response.has("success")){
                int amount=totalEntryFee;
                // Takes six characters, from index 1 up to index 6, of an uppercased random UUID
                // to serve as the transaction id.
                String txn=UUID.randomUUID().toString().toUpperCase().substring(1,7);
                addToHistory(userId,amount,txn);
                // The message is changed after the request is queued; the dialog stays open until
                // onJoinSuccess or onJoinError dismisses it.
                progressDialog.setMessage("Transaction Updating...");
            }
            else if(response.has("error")) {
                Toast.makeText(this, response.getString("error"), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    }
