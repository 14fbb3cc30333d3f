/*
 * Renders transaction history as numbered rows showing the amount, date, method, status and an
 * optional note. Withdrawals with a mobile number show it as the account note. Add-money entries
 * show their transaction ID instead. The status string picks the colors for the status and amount
 * text, and some statuses also reword the status text. Each view holder saves the layout's own
 * text colors once when it is created. Statuses with no color rule restore those saved colors, so
 * a recycled row drops any color left by an earlier item.
 */
package app.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import model.HistoryItem;

import res.Resources;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    public List<HistoryItem> history;
    public HistoryAdapter(List<HistoryItem> history) {
        this.history = history;
    }
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView indexText,amountText, dateText, methodText, statusText, noteText;
        /**
         * These are read from the freshly inflated layout before any bind changes them. They are
         * the only way the fallback branch can undo a color that an earlier item put on a recycled
         * row.
         */
        public ColorStateList amountColors, statusColors;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            amountText = itemView.findViewById(Resources.Id.history_amount);
            dateText = itemView.findViewById(Resources.Id.history_date);
            indexText = itemView.findViewById(Resources.Id.history_index);
            statusText = itemView.findViewById(Resources.Id.history_status);
            methodText = itemView.findViewById(Resources.Id.history_method);
            noteText = itemView.findViewById(Resources.Id.history_note);
            // This must run after the lookups above and before any bind. A holder is built once
            // per inflated view, so these are the layout defaults.
            amountColors = amountText.getTextColors();
            statusColors = statusText.getTextColors();
        }
    }
    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Resources.Layout.history_item, parent, false);
        return new HistoryViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        HistoryItem item = history.get(position);
        // The index comes from the adapter position and counts from 1, so position 0 shows "1". It
        // follows list order, not any field of the item.
        holder.indexText.setText(String.valueOf(position + 1));
        holder.amountText.setText("TK "+String.valueOf(item.getAmount()));
        holder.dateText.setText(item.getTimeanddate());
        holder.methodText.setText(item.getMethod());
        holder.statusText.setText(item.getStatus());
        // The note is hidden first because a recycled row may still show an earlier item's note.
        // Only the two type checks below make it visible again.
        holder.noteText.setVisibility(View.GONE);
        // getMobilenumber and getType must not return null, because isEmpty and equals are called
        // on them directly. A "Withdraw" item with an empty number gets no note.
        if (!item.getMobilenumber().isEmpty()){
            if (item.getType().equals("Withdraw")){
                holder.noteText.setVisibility(View.VISIBLE);
                holder.noteText.setText("A/N: "+item.getMobilenumber());
            }
        }
        // The type match is exact and case-sensitive. Any type other than "Withdraw" or "AddMoney"
        // leaves the note hidden.
        if (item.getType().equals("AddMoney")){
            holder.noteText.setVisibility(View.VISIBLE);
            holder.noteText.setText("TxnID: "+item.getTxnid());
        }
        // pending and rejected keep the status text as sent and only change color. Statuses not
        // listed here keep the text as sent and the layout's colors.
        if (item.getStatus().equals("pending")) {
            // The pending color goes on both the status and the amount, so a glance at the amount
            // also shows the state.
            holder.statusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), Resources.Color.status_pending));
            holder.amountText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), Resources.Color.status_pending));
        }else if (item.getStatus().equals("credited")) {
            // "credited" and "success" share the positive color and gain a leading plus. For
            // example, status "credited" is shown as " + credited".
            holder.statusText.setText(" + credited");
            holder.statusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), Resources.Color.status_positive));
            holder.amountText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), Resources.Color.status_positive));
        }
        else if (item.getStatus().equals("success")) {
            holder.statusText.setText(" + success");
            holder.statusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), Resources.Color.status_positive));
            holder.amountText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), Resources.Color.status_positive));
        } else if (item.getStatus().equals("debited")) {
            // "debited" is reworded with a leading minus, as " - debited", and uses the negative
            // color on both texts.
            holder.statusText.setText(" - debited");
            holder.statusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), Resources.Color.status_negative));
            holder.amountText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), Resources.Color.status_negative));
        } else if (item.getStatus().equals("rejected")) {
            holder.statusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), Resources.Color.status_negative));
            holder.amountText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), Resources.Color.status_negative));
        } else {
            // The colors saved in the holder put the layout defaults back on both texts for any
            // unlisted status.
            holder.statusText.setTextColor(holder.statusColors);
            holder.amountText.setTextColor(holder.amountColors);
        }
    }

    @Override
    public int getItemCount() {
        // The size is read live from the list passed in, which the adapter keeps by reference.
        return history.size();
    }



}
