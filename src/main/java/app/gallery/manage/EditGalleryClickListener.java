/*
 * Opens the gallery edit screen for one item when its edit button is tapped, handing the whole
 * item to that screen inside the Intent.
 */
package app.gallery.manage;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.website.gallery.activity.AddGalleryActivity;

class EditGalleryClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryItem item;

    EditGalleryClickListener(GalleryAdapter adapter, GalleryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.adapter.context, AddGalleryActivity.class);
        // The edit screen must read the item back under the key "gallerydata"; GalleryItem is
        // Serializable, which is what lets it travel in the Intent.
        i.putExtra("gallerydata", this.item);
        // It lets startActivity work even when the adapter's context is not an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.adapter.context.startActivity(i);
    }
}
