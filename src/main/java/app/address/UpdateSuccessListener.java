/*
 * Handles the update endpoint's reply. When "error" is "false", it closes the progress dialog and
 * the popup. If the edited address is also the stored order selection, it rewrites the
 * OrderAddress preferences and notifies the callback. Otherwise it closes the dialog and shows the
 * server's "msg" in a toast.
 */
package app.address;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.talvaza.commerce.toast.AppToast;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateSuccessListener implements Response.Listener<String> {
    final AddressAdapter adapter;
    final ProgressDialog dialog;
    final Address address;
    final int position;

    UpdateSuccessListener(AddressAdapter adapter, ProgressDialog dialog, Address address, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.address = address;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject json = parser.parseJson();
        try {
            // A missing "error" or "msg" key throws JSONException, which is only logged, and the
            // progress dialog stays open.
            if (json.getString("error").equals("false")) {
                dialog.dismiss();
                json.getString("msg");
                adapter.popup.dismiss();
                String addressId = address.getId();
                SharedPreferences preferences = adapter.context.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
                String savedId = preferences.getString("Address_id", "");
                // The preferences are rebuilt only when the edited address is the stored
                // selection. Edits to other rows leave the preferences alone and skip the
                // callback.
                if (addressId.equals(savedId)) {
                    SharedPreferences.Editor editor = preferences.edit();
                    // Cleared first, then filled with the same keys and formats that
                    // AddressSelectListener writes, so readers see one consistent layout.
                    editor.clear();
                    editor.putString("Position", "" + position);
                    editor.putString("Address_id", address.getId());
                    editor.putString("Address_pincode", address.getPincode());
                    editor.putString("name_number", address.getName() + " , " + address.getNumber());
                    editor.putString("Address_Line_1", address.getLine1() + "\n" + address.getLine2() + "\n" + address.getLandmark());
                    editor.putString("Address_Line_2", address.getCity() + ", " + address.getState() + "\n" + address.getPincode());
                    editor.putString("State", address.getState());
                    editor.apply();
                    // The hosting screen is told of the change only inside this branch.
                    adapter.callback.onAddressChanged();
                }
            } else {
                dialog.dismiss();
                String msg = json.getString("msg");
                AppToast.makeText(adapter.context, msg, AppToast.LENGTH_LONG, 3).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
