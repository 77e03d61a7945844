/*
 * Click handler for AddRole's submit button. It rejects a name that is empty after trimming with a
 * Snackbar. Otherwise it rebuilds activity.permissionsParam from the deduplicated selection and
 * calls submitRole with the current mode.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import android.view.View;

import app.resources.StringIds;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashSet;
import java.util.Set;

class AddRoleSubmitListener implements View.OnClickListener {
    final AddRole activity;

    AddRoleSubmitListener(AddRole activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.roleName = activity.et_role.getText().toString().trim();

        if (activity.roleName.equals("")) {

            Snackbar snackbar = Snackbar.make(activity.mainll, activity.getString(StringIds.please_insert_role_name), Snackbar.LENGTH_LONG);
            snackbar.show();

        } else {
            activity.permissionsParam = "";
            // Remove duplicate permissions
            Set<String> set = new HashSet(activity.selectedPermissions);

            // A HashSet has no defined order, so the names may be sent in a different order from
            // the one in which they were checked.
            activity.selectedPermissions.clear();

            activity.selectedPermissions.addAll(set);

            // The literal string "null" is dropped so it never reaches the request.
            activity.selectedPermissions.remove("null");

            for (int i = 0; i < activity.selectedPermissions.size(); i++)
            {
                String permission=activity.selectedPermissions.get(i);

                // Each name is followed by a comma, so ["a","b"] gives "a,b," and an empty
                // selection gives "".
                activity.permissionsParam = activity.permissionsParam + permission + ",";
            }

            activity.submitRole(activity.mode);
        }
    }
}
