/*
 * Dismisses the loading dialog, fills the activity's user id and name lists from the user-list
 * JSON array, then binds the names to the user spinner through a new ArrayAdapter.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UserListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final SalesTrackerAct act;

    UserListResponseListener(SalesTrackerAct instance) {
        act = instance;
    }

    @Override
    public void onResponse(JSONArray tt) {
        act.progressDialog.dismiss();
        // Unlike the branch list, no empty first entry is added here, so position 0 is a real
        // user.
        for (int i = 0; i < tt.length(); i++) {
            JSONObject object = null;
            try {
                object = tt.getJSONObject(i);
                act.userIds.add(object.getString("id"));
                // A trash value of the text "null" marks an active user. Any other value appends "
                // (Deleted)" to the name.
                if(object.getString("trash").equalsIgnoreCase("null"))
                    act.userNames.add(object.getString("name"));
                else
                    act.userNames.add(object.getString("name")+" (Deleted)");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        act.userAdapter = new ArrayAdapter<String>(act.getBaseContext(), LayoutIds.spinner_item_m, act.userNames);
        act.userAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        act.userSpinner.setAdapter(act.userAdapter);

    }
}
