/*
 * Parses the user-list JSON array into UserModel objects, appends them to UserManagment.users and
 * attaches a new UserPermissionAdapter to the list. When management.type is "trainer", only rows
 * whose "account_type" is trainer are kept; otherwise every row is. Server keys go into setters as
 * they stand, so several setters hold other data: setPassword gets "dob", setDob gets "exprience"
 * and setBloodGroup gets "permission". AddUser.fillForm reads them back from the matching getters.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

import app.usermgt.list.UserModel;
import app.usermgt.list.UserPermissionAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UserListSuccessListener implements com.android.volley.Response.Listener<JSONArray> {
    final UserManagment management;

    UserListSuccessListener(UserManagment managment) {
        this.management = managment;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The progress dialog is dismissed and the list shown before parsing, even if every row
        // later fails.
        this.management.progressDialog.dismiss();
        management.userList.setVisibility(View.VISIBLE);
        // Each row has its own try. A row missing any required key makes getString throw, and that
        // row is logged and skipped before users.add, while the rest still load.
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject user = response.getJSONObject(i);
                if (management.type.equalsIgnoreCase("trainer")) {
                    // The account type is compared ignoring case, so "Trainer" and "TRAINER" are
                    // kept too.
                    if (user.getString("account_type").equalsIgnoreCase("trainer")) {
                        UserModel userModel = new UserModel();
                        userModel.setTid(user.getString("id"));
                        userModel.setName(user.getString("name"));
                        userModel.setMobile(user.getString("phone_no"));
                        userModel.setType(user.getString("account_type"));
                        userModel.setUsername(user.getString("username"));
                        userModel.setAddress(user.getString("address"));
                        userModel.setPassword(user.getString("dob"));
                        userModel.setGender(user.getString("gender"));
                        userModel.setDob(user.getString("exprience"));
                        userModel.setPincode(user.getString("description"));
                        userModel.setCode(user.getString("op_type"));
                        userModel.setBloodGroup(user.getString("permission"));
                        userModel.setCountry(user.getString("email"));
                        userModel.setImage(user.getString("logo"));
                        userModel.setGymId(user.getString("gym_id"));
                        // In the trainer branch "gym_names" is required, so a trainer row without
                        // it is skipped. The branch below stores "" instead.
                        userModel.setAssignedGym(user.getString("gym_names"));
                        userModel.setDesignation(user.getString("id1"));
                        userModel.setCity(user.getString("id2"));
                        userModel.setState(user.getString("id3"));
                        // Rows are appended; this method does not clear users first.
                        management.users.add(userModel);
                    }

                } else {
                    UserModel userModel = new UserModel();
                    userModel.setTid(user.getString("id"));
                    userModel.setName(user.getString("name"));
                    userModel.setMobile(user.getString("phone_no"));
                    userModel.setType(user.getString("account_type"));
                    userModel.setUsername(user.getString("username"));
                    userModel.setAddress(user.getString("address"));
                    userModel.setPassword(user.getString("dob"));
                    userModel.setGender(user.getString("gender"));
                    userModel.setDob(user.getString("exprience"));
                    userModel.setPincode(user.getString("description"));
                    userModel.setCode(user.getString("op_type"));
                    userModel.setBloodGroup(user.getString("permission"));
                    userModel.setCountry(user.getString("email"));
                    userModel.setImage(user.getString("logo"));
                    userModel.setGymId(user.getString("gym_id"));
                    if (user.has("gym_names")) {
                        userModel.setAssignedGym(user.getString("gym_names"));
                    } else {
                        userModel.setAssignedGym("");
                    }
                    userModel.setDesignation(user.getString("id1"));
                    userModel.setCity(user.getString("id2"));
                    userModel.setState(user.getString("id3"));
                    management.users.add(userModel);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // A new adapter over the whole users list is built on every response and replaces the
        // list's current adapter.
        management.userAdapter = new UserPermissionAdapter(management.getBaseContext(), management.users, management, "user");
        management.userList.setAdapter(management.userAdapter);
    }
}
