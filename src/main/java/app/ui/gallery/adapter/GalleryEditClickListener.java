package app.ui.gallery.adapter;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.website.gallery.activity.AddGalleryActivity;

class GalleryEditClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryItem item;

    GalleryEditClickListener(GalleryAdapter adapter, GalleryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Create an Intent to start AddGalleryActivity
        Intent intent = new Intent(adapter.context, AddGalleryActivity.class);
        // The activity gets a serialized copy under "gallerydata", so edits made there do not
        // change this item or the list.
        intent.putExtra("gallerydata", item); // Pass the gallery item data as an extra
        // Needed when adapter.context is not an Activity, because starting an activity from such a
        // context without it throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Set flag to start a new task
        adapter.context.startActivity(intent); // Start the activity
    }
}
