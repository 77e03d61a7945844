/*
 * Opens the adapter's image dialog for the tapped row, passing the item's date as the dialog's
 * name text along with its image URL.
 */
package app.gallery;

import android.view.View;

class ImageClickListener implements View.OnClickListener {

    final ImageAdapter adapter;
    final ImageItem item;

    ImageClickListener(ImageAdapter adapter, ImageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.showImageDialog(item.getDate(), item.getImageUrl());
    }
}
