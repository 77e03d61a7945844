/*
 * Hides the password card and disables both password fields when cancel is pressed; any typed text
 * stays in the fields.
 */
package com.talvaza.ggmsmultigym.amodule.application.profile;

import android.view.View;

class ProfileCancelClickListener implements View.OnClickListener {

    final ProfileActivity activity;

    ProfileCancelClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.passwordCard.setVisibility(View.GONE);
        activity.newPasswordField.setEnabled(false);
        activity.confirmPasswordField.setEnabled(false);
    }
}
