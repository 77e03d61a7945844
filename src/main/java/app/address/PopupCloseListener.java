/*
 * A click handler that dismisses whichever popup the adapter's popup field holds when it fires.
 */
package app.address;

import android.view.View;

class PopupCloseListener implements View.OnClickListener {
    final AddressAdapter adapter;

    PopupCloseListener(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.popup.dismiss();
    }
}
