/*
 * Forwards a tap on the hide icon, which the adapter makes visible only while the status reads
 * Showing, to its listener.
 */
package app.ui.gallery.adapter;

import android.view.View;

class GalleryHideClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryItem item;

    GalleryHideClickListener(GalleryAdapter adapter, GalleryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Trigger the action listener when 'hide' is clicked
        if (adapter.listener != null) {
            // Sends the item id plus "hide"; a null listener makes the tap a no-op.
            adapter.listener.onItemAction(item.getId(), "hide");
        }
    }
}
