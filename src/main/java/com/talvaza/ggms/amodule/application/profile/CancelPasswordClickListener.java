/*
 * Hides the password card and disables both password fields, reversing
 * EnablePasswordClickListener, so the card stays hidden until the link is tapped again.
 */
package com.talvaza.ggms.amodule.application.profile;

import android.view.View;

class CancelPasswordClickListener implements View.OnClickListener {
    final ProfileActivity activity;

    CancelPasswordClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override 
    public void onClick(View view) {
        this.activity.passwordCard.setVisibility(View.GONE);
        this.activity.newPasswordField.setEnabled(false);
        this.activity.confirmPasswordField.setEnabled(false);
    }
}
