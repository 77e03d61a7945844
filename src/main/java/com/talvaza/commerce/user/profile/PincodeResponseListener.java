/*
 * Applies a pincode lookup reply to the profile screen's address form, reading only the first
 * element of the array. An element carrying msg means the area is not served, and the form is
 * reset just as PincodeErrorListener does. Otherwise the server's pincode, city and state fill the
 * form, and the city and state rows appear.
 */
package com.talvaza.commerce.user.profile;

import android.util.Log;
import android.view.View;

import com.talvaza.commerce.toast.AppToast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PincodeResponseListener implements Response.Listener<JSONArray>{

    final UserProfile myAccount;

    PincodeResponseListener(UserProfile s) {

        myAccount=s;
    }

    @Override
    public void onResponse(JSONArray response) {
        JSONObject jsonobject;
        // An empty array makes getJSONObject(0) throw. The catch hides the progress and enables
        // the pincode field again.
        Log.e("Dtatata","::"+response.toString());
        try {
            jsonobject = response.getJSONObject(0);

            if (jsonobject.has("msg")) {
                myAccount.pincodeProgress.setVisibility(View.GONE);
                myAccount.pincodeField.setEnabled(true);
                myAccount.cityField.setText("");
                myAccount.stateField.setText("");

                myAccount.cityLayout.setVisibility(View.GONE);
                myAccount.stateLayout.setVisibility(View.GONE);
                AppToast.makeText(myAccount, "Currently we are not available in this area. We will let you know once we are available.", AppToast.LENGTH_LONG,3).show();
            } else {
                // Each getString throws when its key is missing, which sends control to the catch
                // below, and fields already set stay set. For example, a reply with pincode but no
                // city updates the pincode, and the catch hides the spinner.
                myAccount.pincodeField.setText(jsonobject.getString("pincode"));
                myAccount.cityField.setText(jsonobject.getString("city"));
                myAccount.stateField.setText(jsonobject.getString("state"));

                // Moves the cursor to the end of the replaced text so typing continues after it.
                myAccount.pincodeField.setSelection(myAccount.pincodeField.getText().length());

                myAccount.pincodeButton.setVisibility(View.VISIBLE);
                myAccount.cityLayout.setVisibility(View.VISIBLE);
                myAccount.stateLayout.setVisibility(View.VISIBLE);
                myAccount.pincodeProgress.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            myAccount.pincodeProgress.setVisibility(View.GONE);
            myAccount.pincodeField.setEnabled(true);
        }
    }
}
