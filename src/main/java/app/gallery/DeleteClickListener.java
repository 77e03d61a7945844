/*
 * Forwards a tap on a row's delete icon to the adapter's DeleteListener, passing the item captured
 * when that row was bound.
 */
package app.gallery;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final ImageAdapter adapter;
    final ImageItem item;

    DeleteClickListener(ImageAdapter adapter, ImageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onDelete(item);
    }
}
