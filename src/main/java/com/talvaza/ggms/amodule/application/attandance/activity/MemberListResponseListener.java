/*
 * Builds the spinner entries from the member or trainer JSON array that loadList requested. A
 * type-specific placeholder goes first at index 0 with an empty id and phone. Each element then
 * adds a label, an id and a phone at the same index in the three parallel lists. Finally a new
 * adapter is installed and setupSpinner attaches the selection listener.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberListResponseListener implements
        Response.Listener<JSONArray> {
    final AttandanceHistory history;
    final String type;

    MemberListResponseListener(AttandanceHistory history, String type) {
        this.history = history;
        this.type = type;
    }

    @Override
    public void onResponse(JSONArray response) {
        history.progressDialog.dismiss();
        if(type.equalsIgnoreCase("staff")){
            this.history.spinnerLabels.add("Select Trainer/Staff");
            history.userSpinner.setTitle("Select Trainer");
        } else if(type.equalsIgnoreCase("member_live")){
            // As in loadList, "member_live" defers to the live button, so the title matches the
            // URL that was actually requested.
            if(history.liveButton.isChecked()){
                history.spinnerLabels.add("Select Live Member");
                history.userSpinner.setTitle("Select Live Member");
            } else{
                history.spinnerLabels.add("Select Expired Member");
                history.userSpinner.setTitle("Select Expired Member");
            }
        } else if(type.equalsIgnoreCase("member_expired")){
            history.spinnerLabels.add("Select Expired Member");
            history.userSpinner.setTitle("Select Expired Member");
        }
        // The empty id marks index 0 as the placeholder; SpinnerSelectionListener skips loading
        // logs for it.
        this.history.spinnerIds.add("");
        this.history.spinnerPhones.add("");
        for(int i = 0; i < response.length(); i++){
            try {
                JSONObject object = response.getJSONObject(i);
                if(type.equalsIgnoreCase("staff")) {
                    // Label format is name plus id in parentheses; for example, trainer_name
                    // "Coach" with id "7" gives "Coach (7)".
                    this.history.spinnerLabels.add(object.getString("trainer_name") + " (" + object.getString("id") + ")");
                    this.history.spinnerIds.add(object.getString("id"));
                    // optString returns an empty string when cell_phone is absent, so a missing
                    // phone does not drop the entry.
                    this.history.spinnerPhones.add(object.optString("cell_phone"));
                } else{
                    this.history.spinnerLabels.add(object.getString("member_name") + " (" + object.getString("id") + ")");
                    this.history.spinnerIds.add(object.getString("id"));
                    this.history.spinnerPhones.add(object.optString("cell_phone"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                history.progressDialog.dismiss();
            }
        }
        history.spinnerAdapter = new ArrayAdapter<String>(
                history.getBaseContext(), R.layout.spinner_item,
                this.history.spinnerLabels);
            history.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            history.userSpinner.setAdapter(history.spinnerAdapter);
            // Attached after the adapter is set; if the spinner then reports position 0, the empty
            // placeholder id stops any log request.
            history.setupSpinner();
    }
}
