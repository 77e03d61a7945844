/*
 * Shows the password card and enables the new and confirm password fields. ProfileActivity
 * attaches it to the change-password link, and CancelPasswordClickListener reverses it.
 */
package com.talvaza.ggms.amodule.application.profile;

import android.view.View;

class EnablePasswordClickListener implements View.OnClickListener {
    final ProfileActivity activity;

    EnablePasswordClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override 
    public void onClick(View view) {
        this.activity.passwordCard.setVisibility( View.VISIBLE);
        this.activity.confirmPasswordField.setEnabled(true);
        this.activity.newPasswordField.setEnabled(true);
    }
}
