/*
 * Fallback for a failed list load. After dismissing the progress dialog, it fills the lists with
 * only the prompt entry and sets a fresh adapter, so the spinner shows just "Select Member" or
 * "Select Trainer/Staff".
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.R;

class MemberListErrorListener implements Response.ErrorListener {
    final String memberType;
    final AddAttendance attendance;

    MemberListErrorListener(AddAttendance attendance, String memberType) {
        this.attendance = attendance;
        this.memberType = memberType;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // dismissing the dialog
        this.attendance.pd.dismiss();

        if (this.memberType.equalsIgnoreCase("staff")) {
            this.attendance.spinnerArray.add("Select Trainer/Staff");
            this.attendance.spnMember.setTitle("Select Trainer");
        } else {
            this.attendance.spinnerArray.add("Select Member");
            this.attendance.spnMember.setTitle("Select Member");
        }
        // The prompt's empty id keeps submission blocked, because SubmitClickListener rejects an
        // empty selectedMemberId.
        this.attendance.members_array.add("");
        this.attendance.mphone_array.add("");

        // This path does not call setupSpinnerListener, unlike the success path.
        this.attendance.dataAdapter = new ArrayAdapter(this.attendance.getBaseContext(), R.layout.spinner_item, this.attendance.spinnerArray);
        this.attendance.dataAdapter.setDropDownViewResource(17367049);
        this.attendance.spnMember.setAdapter(this.attendance.dataAdapter);
    }
}
