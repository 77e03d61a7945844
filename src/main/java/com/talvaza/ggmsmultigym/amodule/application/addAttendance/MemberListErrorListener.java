/*
 * When the member or staff list fails to load, this closes the progress dialog and gives the
 * spinner only a placeholder row.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.resources.LayoutIds;

class MemberListErrorListener implements Response.ErrorListener {
    final AddAttendance activity;
    final String type;
    MemberListErrorListener(AddAttendance i,String j){
        activity=i;
        type=j;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressDialog.dismiss();
        // Only "staff" gets the staff label; every other type is labelled as members.
        if (type.equalsIgnoreCase("staff")){
            activity.memberNames.add("Select Staff");
            activity.userSpinner.setTitle("Select Staff");
        } else {
            activity.memberNames.add("Select Member");
            activity.userSpinner.setTitle("Select Member");
        }
        // The empty id and phone keep the three lists the same length as the single placeholder
        // name.
        activity.memberIds.add("");
        activity.memberPhones.add("");
        activity.spinnerAdapter = new ArrayAdapter<>(activity.getBaseContext(), LayoutIds.spinner_item_m, activity.memberNames);
        activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.userSpinner.setAdapter(activity.spinnerAdapter);
    }
}
