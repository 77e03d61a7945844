/*
 * The dismiss callback attached to each edit popup; it calls dismiss on the adapter's current
 * popup field.
 */
package app.address;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final AddressAdapter adapter;

    PopupDismissListener(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDismiss() {
        adapter.popup.dismiss();
    }
}
