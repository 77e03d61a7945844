/*
 * Click handler that closes the adapter's edit popup. addressPopup must already have been created
 * by showEditPopup.
 */
package app.cart.address;

import android.view.View;

class DismissPopupListener implements View.OnClickListener {
    final AddressAdapter adapter;

    DismissPopupListener(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.addressPopup.dismiss();
    }
}
