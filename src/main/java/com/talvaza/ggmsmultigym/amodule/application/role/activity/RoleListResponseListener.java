/*
 * Fills ManageRole.roles from the role-list JSON array, leaving out the Admin role, and sets a new
 * RoleAdapter on rv_batch with the activity as its action listener.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import app.role.adapter.RoleAdapter;
import app.role.adapter.RoleData;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RoleListResponseListener implements Response.Listener<JSONArray> {
    final ManageRole activity;

    RoleListResponseListener(ManageRole activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {

        // Dismissed first so the dialog closes even if every entry fails to parse.
        this.activity.progressDialog.dismiss();

        for(int i=0; i<response.length(); i++) {

            JSONObject roleJsonObject = null;
            try {

                // The name match below ignores case, so "admin" is also left out.
                roleJsonObject = response.getJSONObject(i);

                // The Admin role is not listed
                if(!roleJsonObject.getString("name").equalsIgnoreCase("Admin"))
                {
                    RoleData roleData=new RoleData();

                    roleData.setId(roleJsonObject.getString("id"));
                    roleData.setName(roleJsonObject.getString("name"));
                    roleData.setPermission(roleJsonObject.getString("permission"));

                    this.activity.roles.add(roleData);
                }

            } catch (JSONException e) {
                // An entry missing id, name or permission is skipped before it is added, and the
                // other entries are kept.
                e.printStackTrace();
            }
        }

        // A new adapter is created on every load; an empty array gives an empty list with no
        // message.
        this.activity.roleAdapter=new RoleAdapter(this.activity,this.activity.roles,this.activity);
        this.activity.rv_batch.setAdapter(this.activity.roleAdapter);
    }
}
