/*
 * Turns MatchInfo entries into match cards. Each card shows prize, fee, per-kill and slot text, a
 * slot progress bar, an optional Glide cover photo, a game type icon and a live countdown to the
 * start time. The join button's text and enabled state come from the registration flag, the join
 * status and the free slot count. Tapping the row opens MatchDetails with the match fields as
 * intent extras. The prize and room areas open a RoomDetailsSheet through the owning
 * MatchActivity's fragment manager. Each holder owns at most one CountDownTimer: startCountdown
 * cancels it before making a new one, and onViewRecycled cancels it when the row leaves the
 * screen.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;
import com.velbeto.sqlandroidapp.Activity.JoinActivity;
import com.velbeto.sqlandroidapp.Activity.MatchActivity;
import com.velbeto.sqlandroidapp.Activity.MatchDetails;

import app.match.MatchInfo;
import app.match.RoomDetailsSheet;

import res.Resources;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.MatchViewHolder> {
    public List<MatchInfo> matches;
    /**
     * This is passed unchanged to MatchDetails as the "type" extra, and the adapter does not
     * branch on it.
     */
    public String type;
    /**
     * match.date and match.time, joined by one space, must fit this pattern. hh is the 1 to 12
     * hour and a is the AM/PM marker, read in the default locale. One instance is shared by every
     * row's countdown.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault());
    /**
     * The activity supplies the fragment manager for the bottom sheets and the application context
     * for Glide.
     */
    public final MatchActivity activity;

    public MatchListAdapter(List<MatchInfo> matches, MatchActivity activity, String type) {
        this.matches = matches;
        this.activity = activity;
        this.type = type;
    }


    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView winPrizeText, perKillText, matchTypeText, entryFeeText, matchNoText, mapText, spotsLeftText,
                titleText, dateTimeText, slotsText, extraText, countdownText;
        public ImageView gameTypeIcon;
        public LinearLayout statusLayout, roomLayout, spotsLayout, prizeLayout;
        public ProgressBar progressBar;
        public MaterialButton joinButton;
        public ImageView coverPhoto;
        /**
         * A rebind or recycle cancels the timer kept here, so an old match's ticks cannot write
         * into this row.
         */
        public CountDownTimer countDownTimer; // Store timer instance

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(Resources.Id.match_title);
            dateTimeText = itemView.findViewById(Resources.Id.match_date_time);
            winPrizeText = itemView.findViewById(Resources.Id.match_win_prize);
            matchTypeText = itemView.findViewById(Resources.Id.match_type);
            entryFeeText = itemView.findViewById(Resources.Id.match_entry_fee);
            perKillText = itemView.findViewById(Resources.Id.match_per_kill);
            mapText = itemView.findViewById(Resources.Id.match_map);
            spotsLeftText = itemView.findViewById(Resources.Id.match_spots_left);
            slotsText = itemView.findViewById(Resources.Id.match_slots);
            progressBar = itemView.findViewById(Resources.Id.match_progress);
            gameTypeIcon = itemView.findViewById(Resources.Id.match_game_type_icon);
            joinButton = itemView.findViewById(Resources.Id.match_join_button);
            extraText = itemView.findViewById(Resources.Id.match_extra_text);
            countdownText = itemView.findViewById(Resources.Id.match_countdown);
            statusLayout = itemView.findViewById(Resources.Id.match_status_layout);
            spotsLayout = itemView.findViewById(Resources.Id.match_spots_layout);
            roomLayout = itemView.findViewById(Resources.Id.match_room_layout);
            prizeLayout = itemView.findViewById(Resources.Id.match_prize_layout);
            coverPhoto = itemView.findViewById(Resources.Id.match_cover_photo);
            matchNoText = itemView.findViewById(Resources.Id.match_number);
        }
    }

    @NonNull
    @Override
    public MatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Resources.Layout.match_item, parent, false);
        return new MatchViewHolder(view);
    }

    /**
     * Both the room ID and the password must be non-null and non-blank. Then the same text shows
     * in a sheet headed "Room Details" and in a long toast. Otherwise only a short "not available"
     * toast appears.
     */
    public final void showRoomDetails(MatchInfo match, View view) {
        if (match.roomId != null && !match.roomId.trim().isEmpty() &&
                match.password != null && !match.password.trim().isEmpty()) {
            // For room ID "123" and password "abc" this gives "Room ID: 123" and "Password: abc"
            // on two lines.
            String createFormattedDetails = "Room ID: " + match.roomId + "\n" + "Password: " + match.password;

            RoomDetailsSheet exampleBottomSheet = new RoomDetailsSheet(match.title, createFormattedDetails, "Room Details");
            exampleBottomSheet.show(activity.getSupportFragmentManager(), "exampleBottomSheet");

            Toast.makeText(view.getContext(), createFormattedDetails, Toast.LENGTH_LONG).show();
        } else {
            String message = "Room details not available";
            Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MatchViewHolder holder, int position) {
        MatchInfo match = matches.get(position);
        holder.winPrizeText.setText(match.winPrize + " TK");
        holder.titleText.setText(match.title);
        holder.dateTimeText.setText(match.date + " at " + match.time);
        holder.mapText.setText(match.map);
        holder.matchNoText.setText("#" + match.matchNo);
        holder.entryFeeText.setText(match.entryFee + " TK");
        holder.perKillText.setText(match.perKill + " TK");
        holder.matchTypeText.setText(match.matchType);
        // For example, a player limit of 50 with 48 joined gives 2. The row then shows "Only 2
        // spots are left" and "48/50", and the progress bar reads 48 of 50.
        int availableSlots = match.playerLimit - match.joinedPlayers;
        holder.spotsLeftText.setText("Only " + availableSlots + " spots are left");
        holder.slotsText.setText(match.joinedPlayers + "/" + match.playerLimit);
        holder.progressBar.setMax(match.playerLimit);
        holder.progressBar.setProgress(match.joinedPlayers);
        // No branch in this adapter hides the status layout, so it is set visible on every bind.
        holder.statusLayout.setVisibility(View.VISIBLE);
        // The cover is hidden first so a recycled row does not keep an earlier match's cover. It
        // is shown again only when imageUrl is not blank.
        holder.coverPhoto.setVisibility(View.GONE);

        if (match.imageUrl != null && !match.imageUrl.trim().isEmpty()) {
            holder.coverPhoto.setVisibility(View.VISIBLE);
            // The cover photo shows the placeholder while loading and is hidden if the load fails
            Glide.with(activity.getApplicationContext())
                    .load(match.imageUrl)
                    .placeholder(Resources.Drawable.cover_placeholder)
                    .into(new CustomViewTarget<ImageView, Drawable>(holder.coverPhoto) {
                        // Glide calls this when it clears the target, for example when the view is
                        // reused, so the row falls back to the placeholder.
                        @Override
                        public void onResourceCleared(@Nullable Drawable placeholder) {
                            holder.coverPhoto.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed load hides only the cover view. The rest of the card keeps
                            // its layout.
                            holder.coverPhoto.setVisibility(View.GONE);
                            // Do not hide statusLayout
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            holder.coverPhoto.setVisibility(View.VISIBLE);
                            // Do not hide statusLayout
                            holder.coverPhoto.setImageDrawable(resource);
                        }
                    });
        } else {
            // A load still pending for the row's previous match must not show its image here.
            Glide.with(activity.getApplicationContext()).clear(holder.coverPhoto);
            // Hiding the cover after the clear means a match without an image takes no cover
            // space.
            holder.coverPhoto.setVisibility(View.GONE);
            // Do not hide statusLayout
        }

        // The icon is set on every bind, so a recycled row always shows the current game type.
        bindGameTypeIcon(holder, match.gameType);

        // Closed registration always gives a disabled button, reading "Joined" if the status is
        // exactly "Already joined" and "Registration Closed" otherwise. With registration open,
        // the order is joined status first, then a full match, then the enabled "Join" button.
        if (!match.registrationOpen) {
            if ("Already joined".equals(match.status)) {
                holder.joinButton.setText("Joined");
                holder.joinButton.setEnabled(false);
            } else {
                holder.joinButton.setEnabled(false);
                holder.joinButton.setText("Registration Closed");
            }
        } else if (match.registrationOpen) {
            holder.joinButton.setEnabled(true);
            if ("Already joined".equals(match.status)) {
                holder.joinButton.setText("Joined");
                holder.joinButton.setEnabled(false);
            } else if (availableSlots == 0) {
                holder.joinButton.setText("Match Full");
                holder.joinButton.setEnabled(false);
            } else {
                holder.joinButton.setText("Join");
                holder.joinButton.setEnabled(true);
                // The lambda captures this bind's match, so a recycled button opens the join
                // screen for the match it now shows.
                holder.joinButton.setOnClickListener(view -> openJoinScreen(match, view));
            }
        }

        // The "roomid" extra carries the formatted room text, or an empty string when either value
        // is blank. MatchDetails therefore gets a string in every case.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = "";
                if (match.roomId != null && !match.roomId.trim().isEmpty() &&
                        match.password != null && !match.password.trim().isEmpty()) {
                    message = "Room ID: " + match.roomId + "\n" + "Password: " + match.password;
                }
                // Create an Intent to start MatchDetails
                Intent intent = new Intent(view.getContext(), MatchDetails.class);
                // Add extras with all match details
                intent.putExtra("Title", match.title);
                // entryFee, perKill, matchNo and winPrize are ints, while map, version and
                // matchType are strings. MatchDetails must read each extra with the matching type.
                intent.putExtra("entry", match.entryFee);
                intent.putExtra("perkill", match.perKill);
                intent.putExtra("map", match.map);
                intent.putExtra("matchno", match.matchNo);
                intent.putExtra("type", type);
                intent.putExtra("roomid", message);
                intent.putExtra("version", match.version);
                intent.putExtra("winprize", match.winPrize);
                intent.putExtra("entrytype", match.matchType);
                intent.putExtra("timeanddate", match.date + " at " + match.time);
                // Start the new Activity
                view.getContext().startActivity(intent);
            }
        });
        // The sheet shows totalWinPrize as its body with the heading "Total WinPrize". No blank
        // check is made here.
        holder.prizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomDetailsSheet exampleBottomSheet = new RoomDetailsSheet(match.title, match.totalWinPrize, "Total WinPrize");
                exampleBottomSheet.show(activity.getSupportFragmentManager(), "exampleBottomSheet");
            }
        });
        // The spots area is set visible on every bind, and no branch in this adapter hides it.
        holder.spotsLayout.setVisibility(View.VISIBLE);
        // Always allow room details to be shown when clicked
        holder.roomLayout.setOnClickListener(view -> showRoomDetails(match, view));
        // This runs last and first cancels any timer the holder had from its previous match.
        startCountdown(holder, match);
    }

    /**
     * Game types 0 to 6 each select an icon. Type 0 and any value outside that range share the
     * default icon.
     */
    public final void bindGameTypeIcon(MatchViewHolder holder, int gameType) {
        switch (gameType) {
            case 0:
                holder.gameTypeIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), Resources.Drawable.game_icon_default));
                break;
            case 1:
                holder.gameTypeIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), Resources.Drawable.game_icon_type_1));
                break;
            case 2:
                holder.gameTypeIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), Resources.Drawable.game_icon_type_2));
                break;
            case 3:
                holder.gameTypeIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), Resources.Drawable.game_icon_type_3));
                break;
            case 4:
                holder.gameTypeIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), Resources.Drawable.game_icon_type_4));
                break;
            case 5:
                holder.gameTypeIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), Resources.Drawable.game_icon_type_5));
                break;
            case 6:
                holder.gameTypeIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), Resources.Drawable.game_icon_type_6));
                break;
            default:
                holder.gameTypeIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), Resources.Drawable.game_icon_default));
                break;
        }
    }

    public final void startCountdown(@NonNull MatchViewHolder holder, MatchInfo match) {
        // The old timer is cancelled before parsing, so an earlier match cannot keep writing into
        // countdownText after a rebind.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        try {
            // A string that does not fit the pattern throws ParseException, and the row then shows
            // "Invalid Time".
            Date matchDate = dateFormat.parse(match.date + " " + match.time);
            long currentTimeMillis = System.currentTimeMillis();
            long matchTimeMillis = matchDate.getTime();
            // The difference is in milliseconds. A match whose start time is now or already past
            // gets "Match Started" and no timer.
            long timeDiff = matchTimeMillis - currentTimeMillis;
            if (timeDiff > 0) {
                // The timer ticks once per second and is stored on the holder so later binds and
                // recycling can cancel it.
                holder.countDownTimer = new CountDownTimer(timeDiff, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // For example, 90,061,000 ms gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1
                        // minute and 90061 % 60 = 1 second, which shows "01d 01h:01m:01s". For
                        // 125,000 ms, days and hours are both zero, so only "02m:05s" is shown.
                        long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                        long hours = (millisUntilFinished / (60 * 60 * 1000)) % 24;
                        long minutes = (millisUntilFinished / (60 * 1000)) % 60;
                        long seconds = (millisUntilFinished / 1000) % 60;
                        StringBuilder countdownString = new StringBuilder();
                        if (days > 0) {
                            countdownString.append(String.format(Locale.getDefault(), "%02dd ", days));
                        }
                        if (days > 0 || hours > 0) {
                            countdownString.append(String.format(Locale.getDefault(), "%02dh:", hours));
                        }
                        countdownString.append(String.format(Locale.getDefault(), "%02dm:%02ds", minutes, seconds));
                        holder.countdownText.setText(countdownString.toString());
                    }

                    @Override
                    public void onFinish() {
                        // onFinish fires when the timer reaches the start time, so a row left on
                        // screen moves from the countdown to "Match Started".
                        holder.countdownText.setText("Match Started");
                    }
                }.start();
            } else {
                holder.countdownText.setText("Match Started");
            }
        } catch (ParseException e) {
            // The text is set after the trace, so the row never keeps an earlier match's
            // countdown.
            e.printStackTrace();
            holder.countdownText.setText("Invalid Time");
        }
    }

    /**
     * A row leaving for the pool, or every row when the list drops this adapter, stops its timer.
     */
    @Override
    public void onViewRecycled(@NonNull MatchViewHolder holder) {
        // Only the timer is stopped. The holder keeps its countdown text until the next bind
        // replaces it.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
    }

    /**
     * The "id" extra carries matchNo, not matchId, together with the game type.
     */
    public static void openJoinScreen(MatchInfo match, View view) {
        // Create an Intent to start JoinActivity
        Intent intent = new Intent(view.getContext(), JoinActivity.class);
        intent.putExtra("id", match.matchNo);
        intent.putExtra("gametype", match.gameType);
        // Start the new Activity
        view.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The size is read live from the list given to the constructor.
        return matches.size();
    }
}
