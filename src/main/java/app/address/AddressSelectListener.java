/*
 * Handles a tap on a row's radio button. It marks that row as the adapter's selection, redraws
 * every row so that only this one stays checked, and replaces the OrderAddress preferences with
 * this address's id, position and preformatted display strings. Finally it notifies the callback.
 */
package app.address;

import android.content.SharedPreferences;
import android.view.View;

class AddressSelectListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final int position;
    final SharedPreferences preferences;
    final Address address;

    AddressSelectListener(AddressAdapter adapter, int position, SharedPreferences preferences, Address address) {
        this.adapter = adapter;
        this.position = position;
        this.preferences = preferences;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        // A full-range refresh is needed because the previously checked row must be rebound to
        // clear its radio button.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        SharedPreferences.Editor editor = preferences.edit();
        // The file is cleared first so that no keys from an earlier selection remain. apply
        // updates the in-memory preferences at once, so the rebinds read the new Position.
        editor.clear();
        editor.putString("Position", "" + position);
        editor.putString("Address_id", address.getId());
        editor.putString("Address_pincode", address.getPincode());
        editor.putString("name_number", address.getName() + " , " + address.getNumber());
        // Address_Line_1 puts line1, line2 and the landmark on separate lines. Address_Line_2 is
        // "City, State" followed by the pincode on a new line, e.g. "D, E\n1".
        editor.putString("Address_Line_1", address.getLine1() + "\n" + address.getLine2() + "\n" + address.getLandmark());
        editor.putString("Address_Line_2", address.getCity() + ", " + address.getState() + "\n" + address.getPincode());
        editor.putString("State", address.getState());
        editor.apply();
        adapter.callback.onAddressSelected();
    }
}
