/*
 * Receives the result of a gallery image download started by GalleryAdapter. When the download
 * fails, it loads a local fallback drawable into the same row's image view and draws it as a
 * circle.
 */
package app.gallery.manage;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Callback;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

class GalleryImageCallback implements Callback {
    final GalleryAdapter adapter;
    final GalleryAdapter.GalleryViewHolder holder;

    GalleryImageCallback(GalleryAdapter adapter, GalleryAdapter.GalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    // Load failed: show the placeholder image instead
    @Override
    public void onError() {
        // Uses the adapter's context for the fallback load, the same context the original load
        // used.
        RequestCreator requestCreator = Picasso.with(this.adapter.context).load(R.drawable.naimage);
        requestCreator.transform(new CircleTransform());
        requestCreator.into(this.holder.image);
    }
}
