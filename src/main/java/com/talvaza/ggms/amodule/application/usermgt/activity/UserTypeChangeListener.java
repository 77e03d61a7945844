/*
 * Reacts to the user/trainer radio group. Checking rb_trainer or rb_user stores "trainer" or
 * "user" in the activity's userType and reloads the list through loadUsers. Any other checked id
 * is ignored, including -1 when the group is cleared.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class UserTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final UserManagment activity;

    UserTypeChangeListener(UserManagment activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_trainer:
                // Stored on the activity before loading, so later reloads, such as the one after a
                // delete, use the same type.
                this.activity.userType = "trainer";
                this.activity.loadUsers(this.activity.userType);
                return;
            case R.id.rb_user:
                this.activity.userType = "user";
                this.activity.loadUsers(this.activity.userType);
                return;
            default:
                return;
        }
    }
}
