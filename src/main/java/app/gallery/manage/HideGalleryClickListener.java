/*
 * Forwards a tap on a gallery row's hide button to the adapter's action listener as the item's id
 * with the action "hide", skipping the call when no listener is set.
 */
package app.gallery.manage;

import android.view.View;

class HideGalleryClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryItem item;

    HideGalleryClickListener(GalleryAdapter adapter, GalleryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onAction(this.item.getId(), "hide");
        }
    }
}
