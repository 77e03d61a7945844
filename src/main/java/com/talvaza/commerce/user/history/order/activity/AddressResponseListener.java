/*
 * Fills four address text views of an OrderDetails screen from a Volley JSON array, after first
 * dismissing its progress dialog. Every array element writes the same four views, so later
 * elements overwrite earlier ones. An element missing a key stops at that key and keeps the text
 * already set. An empty array only closes the dialog.
 */
package com.talvaza.commerce.user.history.order.activity;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddressResponseListener implements Response.Listener<JSONArray> {

    final OrderDetails owner;

    AddressResponseListener(OrderDetails owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {
        owner.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject obj = response.getJSONObject(i);
                owner.addressLine1.setText(obj.getString("contact_person"));
                // Each of address1, address2 and landmark is followed by a comma, e.g. "A", "B",
                // "C" gives "A,B,C,".
                owner.addressLine2.setText(obj.getString("address1") + "," +
                        obj.getString("address2") + "," + obj.getString("landmark") + ",");
                owner.addressLine3.setText(obj.getString("city") + ", "
                        + obj.getString("state") + " - " + obj.getString("pincode"));
                // Puts a string resource, then " 0-", before the number, e.g. contact_number 98765
                // gives "<resource> 0-98765".
                owner.addressLine4.setText(owner.getString(R.string.c_addr_4) +
                        " 0-" + obj.getString("contact_number"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
