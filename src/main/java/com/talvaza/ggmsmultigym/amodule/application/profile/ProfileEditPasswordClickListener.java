/*
 * Reveals the password card and enables both password fields so a new password can be typed;
 * ProfileCancelClickListener reverses this.
 */
package com.talvaza.ggmsmultigym.amodule.application.profile;

import android.view.View;

class ProfileEditPasswordClickListener implements View.OnClickListener {

    final ProfileActivity activity;

    ProfileEditPasswordClickListener(ProfileActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.passwordCard.setVisibility(View.VISIBLE);
        activity.confirmPasswordField.setEnabled(true);
        activity.newPasswordField.setEnabled(true);
    }
}
