/*
 * Turns the JSON array of diet assignments into DietAssign objects, appends them to the activity's
 * assignments list and installs a new AssignAdapter on assignedDietList.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import app.diet.AssignAdapter;
import app.diet.DietAssign;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AssignDietLoadListener implements Response.Listener<JSONArray> {
    final AssignDiet diet;

    AssignDietLoadListener(AssignDiet activity) {
        diet = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The progress dialog closes before parsing, so it also goes away when the array is empty.
        diet.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            DietAssign assign = new DietAssign();
            // A JSONException stops filling this entry, but the partly filled object is still
            // added below.
            try {
                JSONObject object = response.getJSONObject(i);
                assign.setAssignId(object.getString("id"));
                assign.setDate(object.getString("date"));
                assign.setName(object.getString("member_name"));
                assign.setDietId(object.getString("member_id"));
                assign.setCategory(object.getString("category"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            diet.assignments.add(assign);
        }
        // The adapter is rebuilt over the whole list each time. This listener never clears
        // assignments, so entries already in it stay.
        diet.assignedDietAdapter = new AssignAdapter(diet, diet.assignments, diet);
        diet.assignedDietList.setAdapter(diet.assignedDietAdapter);
    }
}
