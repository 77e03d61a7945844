/*
 * Fills the spinner from a successful list load. After dismissing the progress dialog, it adds a
 * prompt at index 0 with an empty id and phone, then one entry per array element. These go into
 * the three lists that loadMemberList created. It then builds a new adapter and attaches the
 * selection listener.
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import android.widget.ArrayAdapter;

import com.android.volley.Response;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberListResponseListener implements Response.Listener<JSONArray> {
    final String memberType;
    final AddAttendance attendance;

    MemberListResponseListener(AddAttendance attendance, String memberType) {
        this.attendance = attendance;
        this.memberType = memberType;
    }

    @Override
    public void onResponse(JSONArray array) {
        // dismissing the progressbar on response
        this.attendance.pd.dismiss();

        if (this.memberType.equalsIgnoreCase("staff")) {
            this.attendance.spinnerArray.add("Select Trainer/Staff");
            this.attendance.spnMember.setTitle("Select Trainer");
        } else if (this.memberType.equalsIgnoreCase("member_live")) {
            // rbLive is read again at response time, so the prompt follows the radio button's
            // current state, not its state when the request was sent.
            if (this.attendance.rbLive.isChecked()) {
                this.attendance.spinnerArray.add("Select Live Member");
                this.attendance.spnMember.setTitle("Select Live Member");
            } else {
                this.attendance.spinnerArray.add("Select Expired Member");
                this.attendance.spnMember.setTitle("Select Expired Member");
            }
        } else if (this.memberType.equalsIgnoreCase("member_expired")) {
            this.attendance.spinnerArray.add("Select Expired Member");
            this.attendance.spnMember.setTitle("Select Expired Member");
        }
        this.attendance.members_array.add("");
        this.attendance.mphone_array.add("");

        // Every getString that can fail runs before the first add for an element, so a missing
        // field skips that element in all three lists and keeps them index-aligned.
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject person = array.getJSONObject(i);
                String phone = person.getString("cell_phone");

                if (this.memberType.equalsIgnoreCase("staff")) {
                    // Example: an element with trainer_name "A" and id "12" gives the label "A
                    // (12)", the id "12" and its cell_phone.
                    this.attendance.spinnerArray.add(person.getString("trainer_name") + " (" + person.getString("id") + ")");
                    this.attendance.members_array.add(person.getString("id"));
                    this.attendance.mphone_array.add(phone);
                } else {
                    this.attendance.spinnerArray.add(person.getString("member_name") + " (" + person.getString("id") + ")");
                    this.attendance.members_array.add(person.getString("id"));
                    this.attendance.mphone_array.add(phone);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                this.attendance.pd.dismiss();
            }
        }

        // The adapter is built from getBaseContext with the spinner_item layout for the closed
        // view.
        this.attendance.dataAdapter = new ArrayAdapter(this.attendance.getBaseContext(), R.layout.spinner_item, this.attendance.spinnerArray);
        this.attendance.dataAdapter.setDropDownViewResource(17367049);
        this.attendance.spnMember.setAdapter(this.attendance.dataAdapter);

        // The selection listener is attached only on this path, after the adapter is set.
        this.attendance.setupSpinnerListener();

    }
}
