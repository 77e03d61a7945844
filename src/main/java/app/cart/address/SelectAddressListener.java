/*
 * Makes the tapped address the order address. It updates the adapter's selected row, rewrites the
 * "OrderAddress" preferences with this address's id, pincode, state and two display lines, and
 * then returns to UserProfile with a bottom-up animation.
 */
package app.cart.address;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.R;
import app.address.Address;

import com.talvaza.commerce.user.profile.UserProfile;

class SelectAddressListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final int position;
    final SharedPreferences sp1;
    final Address address;
    final Activity activity;

    SelectAddressListener(AddressAdapter adapter, int position, SharedPreferences sp1, Address address, Activity activity) {
        this.adapter = adapter;
        this.position = position;
        this.sp1 = sp1;
        this.address = address;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        // Rebinds every row so the old row's radio button unchecks. Each row's selection is then
        // read back from the "Position" key written below.
        adapter.notifyItemRangeChanged(0, adapter.addresses.size());
        SharedPreferences.Editor ed1 = sp1.edit();
        // Clearing first ensures no key from an earlier selection survives alongside the new one.
        ed1.clear();
        ed1.putString("Position",String.valueOf(position));
        ed1.putString("Address_id", (address.getId()));
        ed1.putString("Address_pincode", (address.getPincode()));
        // For example, lines "12 Main St", "Block B" and landmark "Near Park" become "12 Main St,
        // Block B, Near Park". The next key holds "Pune, Maharashtra - 411001".
        ed1.putString("Address_Line_1", (address.getLine1() +", "+ address.getLine2() + ", " + address.getLandmark()));
        ed1.putString("Address_Line_2", (address.getCity() + ", " + address.getState() + " - " + address.getPincode()));
        ed1.putString("State", (address.getState()));
        ed1.apply();
        Intent intent = new Intent(adapter.context, UserProfile.class);
        adapter.context.startActivity(intent);
        // The same animation resource is used for both the entering and the exiting screen.
        activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }
}
