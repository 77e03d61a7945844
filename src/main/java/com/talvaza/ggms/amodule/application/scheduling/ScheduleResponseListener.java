/*
 * Turns the scheduling endpoint's JSON array into ClassItem objects and appends them to
 * ManageClass.items, which loadClasses created before sending the request. It then attaches a new
 * ClassListAdapter over that list to the activity's recycler view, after dismissing the progress
 * dialog and showing the list.
 */
package com.talvaza.ggms.amodule.application.scheduling;

import android.view.View;

import app.gym.classes.ClassItem;
import app.gym.classes.ClassListAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ScheduleResponseListener implements Response.Listener<JSONArray> {

    final ManageClass manageClass;

    ScheduleResponseListener(ManageClass manageClass) {
        this.manageClass = manageClass;
    }

    @Override
    public void onResponse(JSONArray response) {
        manageClass.progressDialog.dismiss();
        manageClass.recyclerView.setVisibility(View.VISIBLE);
        for (int i = 0; i < response.length(); i++) {
            ClassItem item = new ClassItem();
            JSONObject jsonObject;

            try {
                jsonObject = response.getJSONObject(i);
                item.setId(jsonObject.getString("id"));
                item.setTitle(jsonObject.getString("title"));
                item.setCategoryName(jsonObject.getString("cat_name"));
                item.setDate(jsonObject.getString("date_r"));
                item.setTime(jsonObject.getString("time_r"));
                item.setLeftLimit(jsonObject.getString("left_limit"));
                item.setUsedLimit(jsonObject.getString("used_limit"));
                item.setAmount(jsonObject.getString("amt"));

                // action and trainer_name are optional, and a missing one becomes an empty string;
                // any other missing key throws instead.
                if (jsonObject.has("action")) {
                    item.setAction(jsonObject.getString("action"));
                } else {
                    item.setAction("");
                }

                if (jsonObject.has("trainer_name")) {
                    item.setTrainerName(jsonObject.getString("trainer_name"));
                } else {
                    item.setTrainerName("");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            manageClass.items.add(item);
        }

        // A new adapter is built for each response, so an empty array still attaches an empty
        // list.
        manageClass.adapter = new ClassListAdapter(manageClass, manageClass.items, manageClass, "");
        manageClass.recyclerView.setAdapter(manageClass.adapter);
    }
}
