/*
 * Click handler that validates the new and confirm password fields on the profile screen and calls
 * its updatePassword only when both are filled and equal.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class PasswordClickListener implements View.OnClickListener {
    final UserProfile userProfile;

    PasswordClickListener(UserProfile userprofile) {
        this.userProfile = userprofile;
    }

    @Override
    public void onClick(View view) {
        // The typed password is stored on the profile screen before any check, so that field
        // changes even when validation then fails.
        userProfile.password = userProfile.newPasswordView.getText().toString();
        String confirmPassword = userProfile.confirmPasswordView.getText().toString();
        // The same "e" code goes with each of the three validation messages below.
        String s1 = "e";
        if (userProfile.password.equals("")) {
            AddMember.showMessage(userProfile, "Enter Password", s1);
        } else if (confirmPassword.equals("")) {
            AddMember.showMessage(userProfile, "Enter Password Again", s1);
        } else if (!userProfile.password.equals(confirmPassword)) {
            String s2 = "Password do not match";
            AddMember.showMessage(userProfile, s2, s1);
        } else {
            userProfile.updatePassword();
        }
    }
}
