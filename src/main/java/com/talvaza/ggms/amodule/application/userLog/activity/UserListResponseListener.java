/*
 * Fills the horizontal user strip from the user-list response and then starts loading the history
 * for the selected user.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.usermgt.User;
import app.usermgt.UserAdapter;

class UserListResponseListener implements Response.Listener<JSONArray> {
    final ULogHistory history;

    UserListResponseListener(ULogHistory h){
        history = h;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {

        history.usersProgress.setVisibility(View.GONE);
        history.usersRecycler.setVisibility(View.VISIBLE);

        for (int i = 0; i < jsonArray.length(); i++) {

            try {
                JSONObject jsonObj = jsonArray.getJSONObject(i);

                // Only users with a non-empty "permission" value are listed; that value is stored
                // through setLinkedId.
                if (!jsonObj.getString("permission").equals("")) {

                    // An entry missing any key throws before users.add is reached, so the whole
                    // entry is skipped, unlike history entries, which are added partly filled.
                    User data = new User();
                    data.setId(jsonObj.getString("id"));
                    data.setName(jsonObj.getString("name"));
                    data.setMobile(jsonObj.getString("phone_no"));
                    data.setType(jsonObj.getString("account_type"));
                    data.setEmail(jsonObj.getString("email"));
                    data.setUsername(jsonObj.getString("username"));
                    data.setLinkedId(jsonObj.getString("permission"));


                    // loadUsers replaced users with a new list, so reloading from the menu does
                    // not duplicate rows.
                    history.users.add(data);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Loads the history of selectedUserId, which is the session user after loadUsers, with any
        // active date filter.
        history.loadHistory(history.selectedUserId, history.date, history.dateTo);

        // The activity is passed in as the adapter's OnDeleteListener, so the adapter's onDelete
        // call hands it a user id and switches the log shown.
        history.usersAdapter = new UserAdapter( history.getBaseContext(),  history.users,  history, "log");
        history.usersRecycler.setAdapter( history.usersAdapter);
    }
}
