/*
 * Forwards a tap on a gallery row's show button to the adapter's action listener as the item's id
 * with the action "show", skipping the call when no listener is set.
 */
package app.gallery.manage;

import android.view.View;

class ShowGalleryClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryItem item;

    ShowGalleryClickListener(GalleryAdapter adapter, GalleryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onAction(this.item.getId(), "show");
        }
    }
}
