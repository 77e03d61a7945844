/*
 * Turns the JSON array returned by ManageClass's class-list request into ClassScheduleItem
 * objects, appends them to that activity's classes list and shows them through a new adapter.
 * Volley calls it on the main thread, after loadClasses has created the list and the progress
 * dialog it uses.
 */
package com.talvaza.ggmsmultigym.amodule.application.scheduling;

import android.view.View;

import app.adapter.schedule.ClassScheduleAdapter;
import app.adapter.schedule.ClassScheduleItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ClassListSuccessListener implements Response.Listener<JSONArray> {

    final ManageClass manageClass;

    ClassListSuccessListener(ManageClass manageClass) {
        this.manageClass = manageClass;
    }

    @Override
    public void onResponse(JSONArray response) {
        manageClass.progressDialog.dismiss();
        manageClass.rvClass.setVisibility(View.VISIBLE);
        for (int i = 0; i < response.length(); i++) {
            ClassScheduleItem classSch = new ClassScheduleItem();
            JSONObject obj = null;
            try {
                // Keys are read in order inside one try block, so a missing key leaves that field
                // and every later one unset. For example, without "date_r" the date range, time
                // and the fields after them stay unset, yet the item is still added.
                obj = response.getJSONObject(i);
                classSch.setClassId(obj.getString("id"));
                classSch.setPlanName(obj.getString("title"));
                classSch.setCategory(obj.getString("cat_name"));
                classSch.setDateRange(obj.getString("date_r"));
                classSch.setTime(obj.getString("time_r"));
                classSch.setAvailability(obj.getString("left_limit"));
                classSch.setNote(obj.getString("used_limit"));
                classSch.setAmount(obj.getString("amt"));
                classSch.setStatus(obj.getString("action"));
                classSch.setTrainer(obj.getString("trainer_name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            manageClass.classes.add(classSch);
        }
        //set to list view
        manageClass.classAdapter = new ClassScheduleAdapter(manageClass,
                manageClass.classes, manageClass, "");
        manageClass.rvClass.setAdapter(manageClass.classAdapter);
    }
}
