/*
 * Fills AddMeasurement's member spinner from the live-member JSON array. It first adds a
 * placeholder row, "Select Member" with an empty id, plan, start and expiry, so that index 0 means
 * no choice. Each later index then matches the same spinner position in all five parallel lists.
 * Each JSON object adds one entry to every list. The adapter is then built over memberNames, and
 * only after it is set is the selection listener attached.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import android.widget.ArrayAdapter;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final AddMeasurement owner;
    MemberListResponseListener(AddMeasurement owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {
        owner.progressDialog.dismiss();
        owner.memberNames.add("Select Member");
        owner.memberIds.add("");
        owner.planIds.add("");
        owner.startDates.add("");
        owner.expiryDates.add("");
        for (int i = 0; i < response.length(); i++) {
            JSONObject jsonObject;
            // A missing key skips that whole row. All fields are read before any list is appended
            // to, so the lists stay the same length.
            try {
                jsonObject = response.getJSONObject(i);
                String memberName = jsonObject.getString("member_name");
                String memberId = jsonObject.getString("id");
                String planId = jsonObject.getString("plan_id");
                String startDate = jsonObject.getString("start_date");
                String expiryDate = jsonObject.getString("expiry_date");
                owner.memberNames.add(memberName);
                owner.memberIds.add(memberId);
                owner.planIds.add(planId);
                owner.startDates.add(startDate);
                owner.expiryDates.add(expiryDate);
            } catch (JSONException e) {
                e.printStackTrace();
                owner.progressDialog.dismiss();
            }
        }
        // An empty response array still produces a spinner that holds only the placeholder row.
        owner.memberAdapter = new ArrayAdapter<>(owner.getBaseContext(), R.layout.spinner_item, owner.memberNames);
        owner.memberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        owner.memberSpinner.setAdapter(owner.memberAdapter);
        owner.setSpinnerListener();
    }
}
