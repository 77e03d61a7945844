/*
 * Forwards a tap on a gallery tile's delete icon to the adapter's GalleryActionListener as the
 * item id plus "delete".
 */
package app.ui.gallery.adapter;

import android.view.View;

class GalleryDeleteClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryItem item;

    GalleryDeleteClickListener(GalleryAdapter adapter, GalleryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Trigger the action listener when 'delete' is clicked
        if (adapter.listener != null) {
            // Skipped when the adapter got a null listener, so the tap then does nothing.
            adapter.listener.onItemAction(item.getId(), "delete");
        }
    }
}
