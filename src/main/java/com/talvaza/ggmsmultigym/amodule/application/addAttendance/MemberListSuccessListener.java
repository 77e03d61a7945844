/*
 * Fills AddAttendance's spinner from the JSON array that loadMembers requested. It adds a
 * placeholder row first, then one row per object, putting the name, id and phone at the same index
 * in the activity's three lists. It then builds a new adapter and attaches the selection listener
 * last.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

import android.widget.ArrayAdapter;

import com.android.volley.Response;

import app.resources.LayoutIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberListSuccessListener implements Response.Listener<JSONArray> {
    final AddAttendance activity;
    final String type;
    MemberListSuccessListener(AddAttendance i,String j){
        activity=i;
        type=j;
    }
    @Override
    public void onResponse(JSONArray s) {
        activity.progressDialog.dismiss();
        //Staff
        if (type.equalsIgnoreCase("staff")){
            activity.memberNames.add("Select Staff");
            activity.userSpinner.setTitle("Select Staff");
        } else if (type.equalsIgnoreCase("member_live")){
            if (activity.liveRadio.isChecked()){
                activity.memberNames.add("Select Live Member");
                activity.userSpinner.setTitle("Select Live Member");
            } else {
                activity.memberNames.add("Select Expired Member");
                activity.userSpinner.setTitle("Select Expired Member");
            }
        } else if (type.equalsIgnoreCase("member_expired")){
            activity.memberNames.add("Select Expired Member");
            activity.userSpinner.setTitle("Select Expired Member");
        }
        activity.memberIds.add("");
        activity.memberPhones.add("");
        // All of a row's keys are read before anything is added. An object missing any key is
        // therefore skipped entirely, and the three lists stay the same length.
        for (int i=0; i<s.length(); i++){
            JSONObject obj;
            try {
                obj = s.getJSONObject(i);
                String id = obj.getString("id");
                String name;
                String phone;
                if (type.equalsIgnoreCase("staff")){
                    // Staff rows show the name with the id, for example "Name (12)". Member rows
                    // show member_name with mem_id, while memberIds still stores id.
                    name = obj.getString("name") + " (" + id+")";
                    phone = obj.getString("phone_no");
                } else {
                    name = obj.getString("member_name") + " (" + obj.getString("mem_id")+")";
                    phone = obj.getString("cell_phone");
                }
                activity.memberNames.add(name);
                activity.memberIds.add(id);
                activity.memberPhones.add(phone);
            } catch (JSONException e) {
                e.printStackTrace();
                activity.progressDialog.dismiss();
            }
        }
        //Function to fill Spinner
        activity.spinnerAdapter = new ArrayAdapter<>(activity.getBaseContext(), LayoutIds.spinner_item_m, activity.memberNames);
        activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.userSpinner.setAdapter(activity.spinnerAdapter);
        // The listener is attached only after the adapter is in place, so SpinnerSelectionListener
        // always indexes the lists built here.
        activity.setSpinnerListener(); //Function to implement spinner on click function
    }
}
