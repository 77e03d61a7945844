/*
 * Turns the assigned-diet JSON array into AssignedItem objects and appends them to
 * AssignDiet.assignedItems. It then hides the progress bar and attaches a new AssignDietAdapter
 * over that list to the assigned list view.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.diet.adapter.AssignedItem;
import app.diet.adapter.AssignDietAdapter;
import com.android.volley.Response;

class AssignListResponseListener implements Response.Listener<JSONArray> {
    final AssignDiet assignDiet;

    AssignListResponseListener(AssignDiet assignDiet) {
        this.assignDiet = assignDiet;
    }

    @Override
    public void onResponse(JSONArray response) {
        assignDiet.progressBar.setVisibility(View.GONE);
        assignDiet.assignList.setVisibility(View.VISIBLE);
        // Items are appended to the existing assignedItems list, and nothing here clears it first.
        for (int i = 0; i < response.length(); i++) {
            AssignedItem assignedDiet = new AssignedItem();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                assignedDiet.setId(jsonObject.getString("id"));
                assignedDiet.setGymId(jsonObject.getString("gym_id"));
                assignedDiet.setDate(jsonObject.getString("date"));
                assignedDiet.setMemberName(jsonObject.getString("member_name"));
                assignedDiet.setMemberId(jsonObject.getString("member_id"));
                assignedDiet.setCategory(jsonObject.getString("category"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This line runs even after a JSONException, so an item whose later keys were missing
            // is still added, holding only the fields set before the failure.
            assignDiet.assignedItems.add(assignedDiet);
        }
        // The same assignedItems list is passed as both the second and the third constructor
        // argument, and the activity as both the first and the fourth.
        assignDiet.assignAdapter = new AssignDietAdapter(assignDiet, assignDiet.assignedItems, assignDiet.assignedItems, assignDiet);
        assignDiet.assignList.setAdapter(assignDiet.assignAdapter);
    }
}
