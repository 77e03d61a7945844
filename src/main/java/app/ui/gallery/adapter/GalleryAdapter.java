package app.ui.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

// Adapter class for RecyclerView to display gallery items
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {
    /**
     * Kept as passed, not copied, so the adapter must be notified after the list changes.
     */
    private List<GalleryItem> items;
    Context context;
    /**
     * May be null. Hide, show and delete clicks then do nothing, while edit still opens its
     * activity.
     */
    GalleryActionListener listener;

    // Constructor to initialize the adapter
    public GalleryAdapter(Context context, List<GalleryItem> items, GalleryActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    // Return the total number of items
    @Override
    public int getItemCount() {
        return items.size();
    }

    // Bind data to each view holder
    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        GalleryItem item = items.get(position);

        // Set content and status text
        holder.content.setText(item.getContent());
        holder.status.setText(item.getStatus());

        // Toggle visibility of hide/show buttons based on the status
        if (holder.status.getText().toString().equals("Showing")) {
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.VISIBLE);
        } else {
            holder.showButton.setVisibility(View.VISIBLE);
            holder.hideButton.setVisibility(View.GONE);
        }

        // Load the image and set it to ImageView
        RequestCreator request = Picasso.with(context).load(item.getImageUrl());
        request.placeholder(DrawableIds.progress_animation); // Show progress animation while loading
        request.resize(250, 250); // Resize the image
        request.centerCrop();
        request.into(holder.image, new GalleryImageLoadCallback(this, holder)); // Load the image into the ImageView

        // Set up button click listeners
        holder.editButton.setOnClickListener(new GalleryEditClickListener(this, item));
        holder.hideButton.setOnClickListener(new GalleryHideClickListener(this, item));
        holder.showButton.setOnClickListener(new GalleryShowClickListener(this, item));
        holder.deleteButton.setOnClickListener(new GalleryDeleteClickListener(this, item));
    }

    // Inflate the layout of each item view
    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the XML layout
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.witem_manage_gallery_grid_m, parent, false);
        return new GalleryViewHolder(view);
    }

    // ViewHolder class to hold references to views in each item
    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView image, editButton, hideButton, showButton, deleteButton;
        public TextView content, status;

        /**
         * The layout must provide all seven ids, or that field stays null and binding throws.
         */
        public GalleryViewHolder(View view) {
            super(view);
            // Initialize views from the layout
            image = view.findViewById(ResourceIds.gallery_img);
            content = view.findViewById(ResourceIds.gallery_content);
            status = view.findViewById(ResourceIds.tv_status);
            editButton = view.findViewById(ResourceIds.iv_edit);
            hideButton = view.findViewById(ResourceIds.iv_hide);
            showButton = view.findViewById(ResourceIds.iv_show);
            deleteButton = view.findViewById(ResourceIds.iv_delete);
        }
    }

    // Interface for action listener (for hide, show, delete actions)
    public interface GalleryActionListener {
        /**
         * action is "hide", "show" or "delete". Edit opens AddGalleryActivity directly and never
         * comes here.
         */
        void onItemAction(String galleryId, String action);
    }
}
