/*
 * Binds a list of banner items to image rows. Each row loads its picture from the item's image
 * link with Glide. A tap on a row whose menu ID is not empty opens that ID as a URI through an
 * ACTION_VIEW intent. The adapter keeps the caller's list reference and reads it on every bind and
 * count.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import model.BannerItem;

import res.Resources;

import java.util.List;

/**
 * Holds the context given by the caller and uses it as the Glide request owner for every row.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    public Context context;
    public List<BannerItem> banners;

    public BannerAdapter(Context context, List<BannerItem> banners) {
        this.context = context;
        this.banners = banners;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(Resources.Id.banner_image);
        }
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Resources.Layout.banner_item, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // The position indexes straight into banners, so it stays valid only while the list
        // matches the size last reported by getItemCount.
        BannerItem item = banners.get(position);

        // Set click listener for the banner item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The listener is replaced on every bind, so a recycled row always acts on the item it
            // shows now. An empty menu ID makes the tap do nothing.
            @Override
            public void onClick(View v) {
                // Check if the item's menuid is not empty
                if (!item.getMenuID().isEmpty()) {
                    // Start an activity with an intent, using the menuid as the data
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(item.getMenuID()));
                    v.getContext().startActivity(intent);
                }
            }
        });

        // Load the image from the link into the ImageView
        Glide.with(context)
                .load(item.getImagelink())
                .into(holder.bannerImage);
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so changes to that list must be reported to
        // the adapter.
        return banners.size();
    }
}
