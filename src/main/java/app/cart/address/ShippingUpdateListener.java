/*
 * Handles the server's reply to the shipping update. On success it closes the progress dialog and
 * the edit popup, clears the stored order address if it is the one just edited, and reopens
 * UserProfile asking for the address list. On failure it shows the server's "msg" in a toast.
 */
package app.cart.address;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talvaza.commerce.toast.AppToast;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.commerce.user.profile.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

class ShippingUpdateListener implements Response.Listener<String> {
    final AddressAdapter adapter;
    final ProgressDialog progressDialog;
    final String addressId;

    ShippingUpdateListener(AddressAdapter adapter, ProgressDialog progressDialog, String addressId) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
        this.addressId = addressId;
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser jsonResponse = new JsonResponseParser(response);
        JSONObject jsonObject = jsonResponse.parseJson();
        try {
            String error = jsonObject.getString("error");
            // Success is signalled by the string "false", not a boolean. Any other value, such as
            // "true", takes the failure branch.
            if (error.equals("false")) {
                progressDialog.dismiss();
                // The "msg" value is read but not used in this branch. A missing key still throws,
                // and that skips the steps below.
                jsonObject.getString("msg");
                adapter.addressPopup.dismiss();
                SharedPreferences orderAddress = adapter.context.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
                String addressId1 = orderAddress.getString("Address_id", "");
                // The stored order summary was built from the old text. Clearing it makes the user
                // choose the address again, so "Address_Line_1" and "Address_Line_2" are rebuilt
                // from the edited values.
                if (addressId1.equals(addressId)) {
                    SharedPreferences.Editor orderEdit = orderAddress.edit();
                    orderEdit.clear();
                    orderEdit.apply();
                }
                Intent intent = new Intent(adapter.context, UserProfile.class);
                intent.putExtra("callAddressListPopUp","callAddressListPopUp");
                adapter.context.startActivity(intent);
            } else {
                progressDialog.dismiss();
                String erromsg = jsonObject.getString("msg");
                AppToast.makeText(adapter.context, erromsg, AppToast.LENGTH_LONG, 3).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
