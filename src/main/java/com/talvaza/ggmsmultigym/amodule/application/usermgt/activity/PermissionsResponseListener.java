/*
 * Turns the server's permission array into a three-level tree of parent groups, child permissions
 * and optional subchild permissions. It appends each group to addUser.permissionList, then binds a
 * new PermissionAdapter that carries the given action to the permission RecyclerView. The lists
 * for groups and children are kept in AddUser's optionList and roleList fields, and each is
 * replaced with a fresh list before use. permissionList is only appended to here, so a second
 * response adds its groups after those of the first.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import app.permission.adapter.ChildPermission;
import app.permission.adapter.ParentPermission;
import app.permission.adapter.PermissionAdapter;
import app.permission.adapter.SubchildPermission;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PermissionsResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final AddUser addUser;
    final String action;
    PermissionsResponseListener(AddUser addUser, String action) {
        this.addUser = addUser;
        this.action = action;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            ParentPermission group = new ParentPermission();

            try {
                JSONObject jsonObject = response.getJSONObject(i);
                group.setParentName(jsonObject.getString("parent"));
                group.setParentPermission(jsonObject.getString("p_per"));
                group.setChildCount(jsonObject.getString("count_c_per"));
                // optionList is reassigned for each group so every group gets its own child list
                // rather than sharing one.
                addUser.optionList = new ArrayList<>();
                // If child_permissions is missing, or one child entry is not an object, the outer
                // catch ends this group early, and the group is still added without its child list
                // set.
                JSONArray childJson = jsonObject.getJSONArray("child_permissions");

                for (int j = 0; j < childJson.length(); j++) {
                    JSONObject jsonChildObject = childJson.getJSONObject(j);
                    try {
                        ChildPermission child = new ChildPermission();

                        child.setChildName(jsonChildObject.getString("child"));
                        child.setChildPermission(jsonChildObject.getString("c_per"));
                        addUser.roleList = new ArrayList<>();
                        // A child whose subchild_permissions value is not an array is flagged "0"
                        // and gets a one-element list holding null; a missing key throws and that
                        // child is skipped.
                        if (jsonChildObject.get("subchild_permissions") instanceof JSONArray) {

                            child.setHasSubchildren("1");
                            JSONArray subJson = jsonChildObject.getJSONArray("subchild_permissions");

                            for (int k = 0; k < subJson.length(); k++) {
                                JSONObject jsonSubObject = subJson.getJSONObject(k);
                                try {
                                    SubchildPermission subChild = new SubchildPermission();

                                    subChild.setSubchildName(jsonSubObject.getString("subchild"));
                                    subChild.setSubchildPermission(jsonSubObject.getString("s_per"));
                                    addUser.roleList.add(subChild);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            child.setHasSubchildren("0");
                            addUser.roleList.add(null);
                        }

                        child.setSubchildren(addUser.roleList);
                        addUser.optionList.add(child);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                group.setChildPermissions(addUser.optionList);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Runs after the catch, so a group is added even when its parsing failed partway.
            addUser.permissionList.add(group);
        }

        addUser.permissionAdapter = new PermissionAdapter(addUser, addUser.permissionList, addUser, action);
        addUser.permissionRecycler.setAdapter(addUser.permissionAdapter);
    }
}
