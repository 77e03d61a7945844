/*
 * Turns the JSON array fetched by AddRole.loadPermissions into a tree of parent, child and
 * subchild permission objects, appends the parents to activity.parentPermissions, and binds a new
 * PermissionAdapter to rv_permission. The permission string from loadPermissions is passed through
 * to the adapter. The activity's childPermissions and subchildPermissions fields are reassigned
 * for each parent and each child, so every node gets its own list and the fields end up pointing
 * at the last lists built.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import android.view.View;

import app.permission.adapter.ChildPermission;
import app.permission.adapter.ParentPermission;
import app.permission.adapter.PermissionAdapter;
import app.permission.adapter.SubchildPermission;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PermissionsResponseListener implements Response.Listener<JSONArray> {
    final AddRole activity;
    final String permissionString;

    PermissionsResponseListener(AddRole activity, String permissionString) {
        this.activity = activity;
        this.permissionString = permissionString;
    }

    @Override
    public void onResponse(JSONArray permissionJSONArray) {

        activity.pbar.setVisibility(View.GONE);

        // Each entry yields one parent. A JSONException in its fields is caught below, and the
        // parent is still added with whatever was set before the failure.
        for(int i=0; i<permissionJSONArray.length(); i++) {

            ParentPermission parentPermission=new ParentPermission();

            JSONObject permissionObj = null;
            try {
                permissionObj = permissionJSONArray.getJSONObject(i);

                String parent=permissionObj.getString("parent");
                String p_per=permissionObj.getString("p_per");
                String count_c_per=permissionObj.getString("count_c_per");

                parentPermission.setParentName(parent);
                parentPermission.setParentPermission(p_per);
                parentPermission.setChildCount(count_c_per);

                activity.childPermissions =new ArrayList<>();

                JSONArray child_permissionsArray = permissionObj.getJSONArray("child_permissions");

                // A child entry that is not an object throws from getJSONObject outside the inner
                // try; this abandons the remaining children of this parent and skips
                // setChildPermissions.
                for(int j=0; j<child_permissionsArray.length(); j++) {

                    JSONObject child_permissionsObj=child_permissionsArray.getJSONObject(j);

                    try {
                        ChildPermission childPermission=new ChildPermission();

                        String child = child_permissionsObj.getString("child");
                        String c_per = child_permissionsObj.getString("c_per");

                        childPermission.setChildName(child);
                        childPermission.setChildPermission(c_per);

                        activity.subchildPermissions =new ArrayList<>();

                        // get throws when the key is missing, so the inner catch drops that child.
                        // A present value that is not an array means no subchildren.
                        if(child_permissionsObj.get("subchild_permissions") instanceof JSONArray)
                        {
                            childPermission.setHasSubchildren("1");

                            JSONArray subchial_permissionsArray = child_permissionsObj.getJSONArray("subchild_permissions");

                            for(int k=0; k<subchial_permissionsArray.length(); k++) {

                                JSONObject subchial_permissionsObj=subchial_permissionsArray.getJSONObject(k);

                                try {
                                    SubchildPermission subchildPermission=new SubchildPermission();

                                    String subchild = subchial_permissionsObj.getString("subchild");
                                    String s_per = subchial_permissionsObj.getString("s_per");

                                    subchildPermission.setSubchildName(subchild);
                                    subchildPermission.setSubchildPermission(s_per);

                                    activity.subchildPermissions.add(subchildPermission);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        else
                        {
                            childPermission.setHasSubchildren("0");
                            // A leaf child still gets a one-element list holding null, so a child
                            // whose subchild_permissions is "" ends with hasSubchildren "0" and
                            // subchildren [null].
                            activity.subchildPermissions.add(null);
                        }

                        childPermission.setSubchildren(activity.subchildPermissions);

                        activity.childPermissions.add(childPermission);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                parentPermission.setChildPermissions(activity.childPermissions);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.parentPermissions.add(parentPermission);
        }

        // AddRole, which implements PermissionCheckListener, is passed twice; the adapter is built
        // only after the whole tree is complete.
        activity. permissionAdapter=new PermissionAdapter(activity, activity. parentPermissions, activity, this.permissionString);

        activity. rv_permission.setAdapter(activity. permissionAdapter);
    }
}
