/*
 * Binds a list of gallery items to grid cells in a RecyclerView, showing each item's text, status
 * and a downloaded image. Each bind attaches four small listener objects that share the adapter's
 * context and action listener. Edit starts the editing screen directly. Show, hide and delete are
 * reported back through GalleryActionListener as the item id plus an action string. The list is
 * kept by reference, not copied, so changes the caller makes to it appear once the adapter is
 * notified.
 */
package app.gallery.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.talvaza.ggms.R;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {
    /**
     * Package-visible so the click listeners can start activities with it and GalleryImageCallback
     * can load its fallback image.
     */
    Context context;
    private List<GalleryItem> items;
    /**
     * May be null; the show, hide and delete listeners check for null before calling it.
     */
    GalleryActionListener listener;

    public interface GalleryActionListener {
        /**
         * The click listeners in this package pass the item's id and one of "show", "hide" or
         * "delete".
         */
        void onAction(String id, String action);
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public ImageView deleteButton;
        public ImageView editButton;
        public ImageView hideButton;
        public ImageView image;
        public TextView statusText;
        public ImageView showButton;

        /**
         * Each child view is looked up once here, so binding a reused row does not search the
         * layout again.
         */
        public GalleryViewHolder(View v) {
            super(v);
            this.image = (ImageView) v.findViewById(R.id.gallery_img);
            this.contentText = (TextView) v.findViewById(R.id.gallery_content);
            this.statusText = (TextView) v.findViewById(R.id.tv_status);
            this.editButton = (ImageView) v.findViewById(R.id.iv_edit);
            this.hideButton = (ImageView) v.findViewById(R.id.iv_hide);
            this.showButton = (ImageView) v.findViewById(R.id.iv_show);
            this.deleteButton = (ImageView) v.findViewById(R.id.iv_delete);
        }
    }

    public GalleryAdapter(Context context, List<GalleryItem> itemList, GalleryActionListener gActionListener) {
        this.context = context;
        this.items = itemList;
        this.listener = gActionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        // Text, button visibility and listeners are all set anew on every bind because
        // RecyclerView reuses holders; anything left unset would still show or act on the previous
        // item.
        GalleryItem item = this.items.get(position);
        holder.contentText.setText(item.getContent());
        holder.statusText.setText(item.getStatus());
        // Tests the text just set from the status, so an item counts as shown only when its status
        // is exactly "Showing", case included; any other value shows the Show button.
        if (holder.statusText.getText().toString().equals("Showing")) {
            // Exactly one of Show and Hide is on screen.
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.VISIBLE);
        } else {
            holder.showButton.setVisibility(View.VISIBLE);
            holder.hideButton.setVisibility(View.GONE);
        }
        // The placeholder animation shows while the download runs, and on failure
        // GalleryImageCallback swaps in a fallback image.
        RequestCreator requestCreator = Picasso.with(this.context).load(item.getImageUrl());
        requestCreator.placeholder(R.drawable.progress_animation);
        // Picasso's centerCrop needs a target size set before into() runs, so the image is cropped
        // to fill 250 by 250 pixels.
        requestCreator.resize(250, 250);
        requestCreator.centerCrop();
        requestCreator.into(holder.image, new GalleryImageCallback(this, holder));
        // Each listener captures the item bound now, so a tap acts on the item this row currently
        // shows.
        holder.editButton.setOnClickListener(new EditGalleryClickListener(this, item));
        holder.hideButton.setOnClickListener(new HideGalleryClickListener(this, item));
        holder.showButton.setOnClickListener(new ShowGalleryClickListener(this, item));
        holder.deleteButton.setOnClickListener(new DeleteGalleryClickListener(this, item));
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself; passing
        // the parent still lets the layout's size parameters apply.
        return new GalleryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.witem_manage_gallery_grid, parent, false));
    }
}
