/*
 * Forwards a tap on the show icon, which the adapter makes visible only when the status is not
 * Showing, to its listener.
 */
package app.ui.gallery.adapter;

import android.view.View;

class GalleryShowClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryItem item;

    GalleryShowClickListener(GalleryAdapter adapter, GalleryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Trigger the action listener when 'show' is clicked
        if (adapter.listener != null) {
            // Sends the item id plus "show"; without a listener nothing happens.
            adapter.listener.onItemAction(item.getId(), "show");
        }
    }
}
