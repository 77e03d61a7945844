package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

import android.widget.ArrayAdapter;

import c.b.a.t;
import c.b.a.y;

import app.resources.LayoutIds;

/**
 * On failure the spinner holds only the prompt, with an empty id and phone at index 0. Both member
 * types use the generic "Select Member". Unlike the success path, no selection listener is
 * attached.
 */
class MemberListErrorListener implements t.a_2 {
    final AddAttendance activity;
    final String type;
    MemberListErrorListener(AddAttendance i,String j){
        activity=i;
        type=j;
    }
    @Override
    public void a(y volleyError) {
        activity.progressDialog.dismiss();
        if (type.equalsIgnoreCase("staff")){
            activity.memberNames.add("Select Staff");
            activity.userSpinner.setTitle("Select Staff");
        } else {
            activity.memberNames.add("Select Member");
            activity.userSpinner.setTitle("Select Member");
        }
        activity.memberIds.add("");
        activity.memberPhones.add("");
        activity.spinnerAdapter = new ArrayAdapter<>(activity.getBaseContext(), LayoutIds.spinner_item_m, activity.memberNames);
        activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.userSpinner.setAdapter(activity.spinnerAdapter);
    }
}
