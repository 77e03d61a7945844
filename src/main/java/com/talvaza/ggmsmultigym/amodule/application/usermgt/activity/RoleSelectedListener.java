/*
 * Reacts to a role being picked in the spinner. It records the role's name and title, hides the
 * role type section for admin, and either loads that role's permissions or clears the permission
 * choice when the entry has no id.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;
import android.widget.AdapterView;

class RoleSelectedListener implements AdapterView.OnItemSelectedListener {
    final AddUser addUser;
    RoleSelectedListener(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the parallel lists roleNames, roleTitles and roleIds, so all three
        // must keep the same length and order.
        addUser.draftName = addUser.roleNames.get(i);
        addUser.draftPhone = addUser.roleTitles.get(i);
        if (addUser.draftName.equalsIgnoreCase("admin")) {
            addUser.roleTypeLayout.setVisibility(View.GONE);
        } else {
            addUser.roleTypeLayout.setVisibility(View.VISIBLE);
        }

        // An entry with an empty id hides the permission section and unchecks both permission
        // radios.
        if (!addUser.roleIds.get(i).equals("")) {
            // Update mode only reloads the permissions and keeps the user's existing radio choice,
            // while add mode defaults a real role to manual permissions with the section shown.
            if (addUser.mode.equals("update")) {
                addUser.loadPermissions(addUser.draftPhone);
            } else {
                addUser.loadPermissions(addUser.draftPhone);
                addUser.giveAllButton.setChecked(false);
                addUser.manualButton.setChecked(true);
                addUser.permissionLayout.setVisibility(View.VISIBLE);
            }
        } else {
            addUser.giveAllButton.setChecked(false);
            addUser.manualButton.setChecked(false);
            addUser.permissionLayout.setVisibility(View.GONE);
        }
    }
}
