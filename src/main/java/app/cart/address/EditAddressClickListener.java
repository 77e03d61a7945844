/*
 * Edit-button handler that opens the adapter's edit popup for the row it was bound to. It passes
 * along the address id that the later update request sends.
 */
package app.cart.address;

import android.view.View;

import app.address.Address;

class EditAddressClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final Address address;
    final int position;

    EditAddressClickListener(AddressAdapter adapter, Address address, int position) {
        this.adapter = adapter;
        this.address = address;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.showEditPopup(address.getId(), address, position);
    }
}
