/*
 * Turns the JSON array from loadChildren into PermissionItem groups, each holding a list of
 * ChildPermission. It appends them to the adapter's shared groups list. It then builds a
 * PermissionGroupAdapter over that list and installs it in the requesting row's nested
 * RecyclerView. The position value, 1 or 0 from SubChildCheckedListener, goes to the group
 * adapter's constructor.
 */
package app.permission.tree;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class PermissionLoadListener implements Response.Listener<JSONArray>
{
    final PermissionAdapter adapter;
    final int position;
    final PermissionAdapter.PermissionViewHolder holder;

    PermissionLoadListener(PermissionAdapter adapter, int position, PermissionAdapter.PermissionViewHolder holder)
    {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onResponse(JSONArray response)
    {
        for (int i = 0; i < response.length(); i++)
        {
            PermissionItem item = new PermissionItem();

            // A group missing "child", "c_per" or "subchild_permissions" stops parsing here. It is
            // still added below, keeping whatever fields were set before the exception.
            try
            {
                JSONObject permission = response.getJSONObject(i);

                item.setName(permission.getString("child"));
                item.setId(permission.getString("c_per"));

                // A fresh list for each group keeps groups from sharing children.
                adapter.subPermissions = new ArrayList<>();
                JSONArray subchilds = permission.getJSONArray("subchild_permissions");
                for (int j = 0; j < subchilds.length(); j++)
                {
                    JSONObject subObject = subchilds.getJSONObject(j);
                    ChildPermission sub = new ChildPermission();
                    // A sub-child missing either key is skipped, because the add comes after both
                    // reads. Its siblings are still kept.
                    try
                    {
                        sub.setName(subObject.getString("subchild"));
                        sub.setId(subObject.getString("s_per"));
                        adapter.subPermissions.add(sub);

                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                }

                item.setSubs(adapter.subPermissions);

            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            adapter.groups.add(item);
        }

        // The adapter is passed as the group adapter's listener, so group and child reports flow
        // back through PermissionAdapter.onPermissionChanged.
        adapter.childAdapter = new PermissionGroupAdapter(adapter.context, adapter.groups, position, "", adapter, "");
        holder.childList.setAdapter(adapter.childAdapter);
    }
}
