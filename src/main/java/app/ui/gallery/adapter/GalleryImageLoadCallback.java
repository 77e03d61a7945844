/*
 * Picasso callback for a gallery tile's image request: success does nothing, and failure loads a
 * bundled fallback drawable, cropped to a circle, into the same tile.
 */
package app.ui.gallery.adapter;

import app.resources.DrawableIds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Callback;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

class GalleryImageLoadCallback implements Callback {
    final GalleryAdapter adapter;
    /**
     * Holder whose ImageView the failed request targeted; it receives the fallback.
     */
    final GalleryAdapter.GalleryViewHolder holder;

    GalleryImageLoadCallback(GalleryAdapter adapter, GalleryAdapter.GalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        // Load fallback image when loading fails
        RequestCreator request = Picasso.with(adapter.context).load(DrawableIds.naimage); // Load fallback image
        request.transform(new CircleTransformation()); // Apply circle transformation
        // This request has no callback and no resize or centerCrop, unlike the first one.
        request.into(holder.image); // Load into ImageView
    }
}
