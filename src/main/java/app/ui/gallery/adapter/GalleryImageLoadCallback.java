package app.ui.gallery.adapter;

import app.resources.DrawableIds;
import c.j.b.C;
import c.j.b.J;
import c.j.b.l;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

class GalleryImageLoadCallback implements l {
    final GalleryAdapter adapter;
    final GalleryAdapter.GalleryViewHolder holder;

    GalleryImageLoadCallback(GalleryAdapter adapter, GalleryAdapter.GalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Runs when the load fails. The holder's image then shows the naimage drawable with a circle
     * transformation, while onSuccess leaves the view alone.
     */
    @Override
    public void a() {
        // Load fallback image when loading fails
        J request = C.a(adapter.context).a(DrawableIds.naimage); // Load fallback image
        request.a(new CircleTransformation()); // Apply circle transformation
        request.a(holder.image); // Load into ImageView
    }
}
