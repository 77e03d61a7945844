/*
 * Builds the trainer spinner on the AddOn screen from a JSON array of user objects. A "Select
 * Trainer" placeholder with an empty id comes first. After it come only users whose "account_type"
 * is "trainer" in any case. Names and ids go into parallel lists, so spinner position i maps to
 * userIds entry i.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TrainerListCallback implements Response.Listener<JSONArray> {
    final AddOn addOn;

    TrainerListCallback(AddOn addOn) {
        this.addOn = addOn;
    }

    @Override
    public void onResponse(JSONArray response) {
        addOn.userNames.add("Select Trainer");
        addOn.userIds.add("");

        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject userObj = response.getJSONObject(i);
                if (userObj.getString("account_type").equalsIgnoreCase("trainer")) {
                    String id = userObj.getString("id");
                    // The name is read before either add, so a user missing "name" or "id" adds
                    // nothing and the lists stay aligned.
                    addOn.userNames.add(userObj.getString("name"));
                    addOn.userIds.add(id);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        addOn.userAdapter = new ArrayAdapter<>(
                addOn.getBaseContext(), LayoutIds.spinner_item_m, addOn.userNames);
        addOn.userAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        addOn.trainerSpinner.setAdapter(addOn.userAdapter);
        // The spinner is enabled only once the adapter holds the list.
        addOn.trainerSpinner.setEnabled(true);
    }
}
