/*
 * Fills UserManagment's user list from a JSON array reply. Each element is checked against this
 * listener's userType by its "permission" field. A matching element is copied field by field into
 * a User and appended to the users list the activity owns. After the loop a new UserAdapter over
 * that list is built and set on the list view, replacing any earlier adapter.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.view.View;
import app.usermgt.User;
import app.usermgt.UserAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UserListResponseListener implements Response.Listener<JSONArray> {
    final UserManagment activity;
    /**
     * Fixed at construction, so the filter uses the type that was in effect when the request was
     * sent, even if the activity's userType has changed since.
     */
    final String userType;

    UserListResponseListener(UserManagment activity, String str) {
        this.activity = activity;
        this.userType = str;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        this.activity.progressDialog.dismiss();
        // The error listener hides the list.
        this.activity.userList.setVisibility(View.VISIBLE);
        int i = 0;
        while (i < jSONArray.length()) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                User user;
                // Entries with a permission are users, entries without one are trainers
                if (this.userType.equals("user") && !jSONObject.getString("permission").equals("")) {
                    user = new User();
                    user.setId(jSONObject.getString("id"));
                    user.setName(jSONObject.getString("name"));
                    user.setMobile(jSONObject.getString("phone_no"));
                    user.setType(jSONObject.getString("account_type"));
                    user.setUsername(jSONObject.getString("username"));
                    user.setLinkedId(jSONObject.getString("permission"));
                    user.setEmail(jSONObject.getString("email"));
                    this.activity.users.add(user);
                } else if (this.userType.equals("trainer") && jSONObject.getString("permission").equals("")) {
                    user = new User();
                    user.setId(jSONObject.getString("id"));
                    user.setName(jSONObject.getString("name"));
                    user.setMobile(jSONObject.getString("phone_no"));
                    user.setType(jSONObject.getString("account_type"));
                    user.setUsername(jSONObject.getString("username"));
                    // In this branch the permission is always the empty string, so that is what
                    // the linked id gets.
                    user.setLinkedId(jSONObject.getString("permission"));
                    user.setEmail(jSONObject.getString("email"));
                    this.activity.users.add(user);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            i++;
        }
        // Built after the loop so it sees every added entry; "user" is passed here for both types.
        this.activity.userAdapter = new UserAdapter(this.activity.getBaseContext(), this.activity.users, this.activity, "user");
        this.activity.userList.setAdapter(this.activity.userAdapter);
    }
}
