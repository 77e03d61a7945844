/*
 * Opens the adapter's edit popup for the tapped row. The row's container layout is passed as the
 * anchor, and its bottom edge on screen sets the popup's vertical offset.
 */
package app.address;

import android.view.View;

class EditClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final Address address;
    final int position;
    final AddressAdapter.AddressViewHolder holder;

    EditClickListener(AddressAdapter adapter, Address address, int position, AddressAdapter.AddressViewHolder holder) {
        this.adapter = adapter;
        this.address = address;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.showUpdatePopup(address.getId(), address, position, holder.container);
    }
}
