/*
 * Handles the pincode lookup result. A reply whose first object has a msg key closes the progress
 * dialog; otherwise the object's pincode, city and state are passed to updateUser.
 */
package com.talvaza.commerce.activity;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PincodeLookupResponse implements Response.Listener<JSONArray> {
    final Pincode activity;

    PincodeLookupResponse(Pincode activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.e("Dtatata", "::" + response.toString());

        try {
            // Only the first element is read. An empty array throws JSONException, which is logged
            // and closes the dialog.
            JSONObject jsonObject = response.getJSONObject(0);
            // Any msg key ends the flow, whatever its text.
            if (jsonObject.has("msg")) {
                this.activity.progressDialog.cancel();
            } else {
                // The progress dialog stays open on this path, for the update step that follows.
                this.activity.updateUser(jsonObject.getString("pincode"), jsonObject.getString("city"), jsonObject.getString("state"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.progressDialog.cancel();
        }

    }
}
