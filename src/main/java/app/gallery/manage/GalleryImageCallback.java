package app.gallery.manage;

import c.j.b.C;
import c.j.b.J;
import c.j.b.l;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

/**
 * Reports image-load results for one gallery row. It keeps the adapter so it can reach the
 * context, and the holder so it can reach that row's image view.
 */
class GalleryImageCallback implements l {
    final GalleryAdapter adapter;
    final GalleryAdapter.GalleryViewHolder holder;

    GalleryImageCallback(GalleryAdapter adapter, GalleryAdapter.GalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Nothing extra is needed when the image loads.
     */
    @Override
    public void onSuccess() {
    }

    // Load failed: show the placeholder image instead
    @Override
    public void a() {
        J requestCreator = C.a(this.adapter.context).a(R.drawable.naimage);
        // Only this fallback goes through CircleTransform; the main load in GalleryAdapter does
        // not.
        requestCreator.a(new CircleTransform());
        requestCreator.a(this.holder.image);
    }
}
