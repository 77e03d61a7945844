/*
 * Validates the two password fields and starts the password update when they match.
 */
package com.talvaza.ggmsmultigym.amodule.application.profile;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ProfileChangePasswordClickListener implements View.OnClickListener {

    final ProfileActivity activity;

    ProfileChangePasswordClickListener(ProfileActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Stored on the activity before the checks run, because ProfilePasswordRequest reads this
        // field when the request body is built.
        activity.newPassword = activity.newPasswordField.getText().toString();
        String confirmPassword = activity.confirmPasswordField.getText().toString();
        // Checks run in order and stop at the first failure: empty new password, then empty
        // confirmation, then an exact, case-sensitive mismatch such as "abc" against "abC".
        if (activity.newPassword.equals("")) {
            AddMember.showMessage(activity, "Enter Password", "e");
        } else if (confirmPassword.equals("")) {
            AddMember.showMessage(activity, "Confirm Password", "e");
        } else if (!activity.newPassword.equals(confirmPassword)) {
            AddMember.showMessage(activity, "Password do not match", "e");
        } else {
            activity.updatePassword();
        }
    }
}
