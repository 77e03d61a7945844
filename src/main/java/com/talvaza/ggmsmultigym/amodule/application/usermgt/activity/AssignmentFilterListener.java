/*
 * Reloads the user list from the assignment radio group. Checking the assigned or unassigned
 * button stores "ass" or "unass" as UserManagment's filter, then calls loadUsers with it.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

class AssignmentFilterListener implements RadioGroup.OnCheckedChangeListener {
    final UserManagment management;

    AssignmentFilterListener(UserManagment managment) {
        this.management = managment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves the filter unchanged and loads nothing.
        if (checkedId == ResourceIds.rb_ass) {
            management.assFilter = "ass";
            management.loadUsers(management.assFilter);
        } else if (checkedId == ResourceIds.rb_unass) {
            management.assFilter = "unass";
            management.loadUsers(management.assFilter);
        }


    }
}
