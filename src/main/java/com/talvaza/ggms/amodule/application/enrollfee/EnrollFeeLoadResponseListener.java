/*
 * Fills the fee input from the server's fee list once loading succeeds, after closing the loading
 * dialog.
 */
package com.talvaza.ggms.amodule.application.enrollfee;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EnrollFeeLoadResponseListener implements Response.Listener<JSONArray> {

    final ManageEnrollFee owner;

    EnrollFeeLoadResponseListener(ManageEnrollFee f) {
        owner = f;
    }

    @Override
    public void onResponse(JSONArray response) {
        owner.progressDialog.dismiss();
        // Each element overwrites the input, so the last one with both keys wins; an element
        // missing "id" or "enrollment" throws and is skipped, and an empty array leaves the input
        // as it was.
        for (int i = 0; i<response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                String id = jsonObject.getString("id");
                owner.feeInput.setText(jsonObject.getString("enrollment"));
                owner.feeInput.setSelection(owner.feeInput.getText().length());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
