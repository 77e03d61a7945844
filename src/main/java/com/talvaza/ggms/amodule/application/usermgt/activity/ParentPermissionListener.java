/*
 * Fills NAddUser's permission list from the JSON array fetched by loadParentPermissions and
 * installs a fresh PermissionAdapter on the RecyclerView. The second constructor argument is the
 * edited user's linked id, empty when adding, and it is passed unchanged to the adapter.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.permission.tree.ParentPermission;
import app.permission.tree.PermissionAdapter;
import com.android.volley.Response;

class ParentPermissionListener implements Response.Listener<JSONArray>{
    final NAddUser activity;
    final String permissionType;

    ParentPermissionListener(NAddUser activity, String permissionType) {
        this.activity = activity;
        this.permissionType = permissionType;
    }

    @Override
    public void onResponse(JSONArray response) {
        JSONArray mArray = response;
        // Each element maps "parent" to the name, "p_per" to the id and "count_c_per" to the
        // state; if a key is missing, the partly filled object is still added.
        for(int i=0; i< mArray.length();i++){
            ParentPermission pParent= new ParentPermission();
            JSONObject jsonObject;
            try {
                jsonObject = mArray.getJSONObject(i);
                pParent.setName(jsonObject.getString("parent"));
                pParent.setId(jsonObject.getString("p_per"));
                pParent.setState(jsonObject.getString("count_c_per"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.parentPermissions.add(pParent);
        }

        // The activity is passed both as context and as PermissionListener, so ticks reach
        // onPermissionChanged; an empty array gives an empty list.
        activity.permissionAdapter = new PermissionAdapter(activity, activity.parentPermissions,
                activity, permissionType);
        activity.permissionList.setAdapter(activity.permissionAdapter);
    }
}
