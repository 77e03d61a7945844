/*
 * Submit handler for the change-password dialog. It trims the typed password and stores it on the
 * profile screen. If the result is blank, it shows a short snackbar in the dialog's layout.
 * Otherwise it asks the screen to send the change.
 */
package com.talvaza.commerce.user.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.talvaza.commerce.R;
import com.google.android.material.snackbar.Snackbar;

class ChangePasswordClickListener implements View.OnClickListener {
    final UserProfile profile;
    final EditText passwordField;
    final RelativeLayout layout;

    ChangePasswordClickListener(UserProfile profile, EditText passwordField, RelativeLayout layout) {
        this.profile = profile;
        this.passwordField = passwordField;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // Because of the trim, a password made only of spaces counts as blank and is never sent.
        profile.newPassword = passwordField.getText().toString().trim();
        if (profile.newPassword.equals("")) {
            Snackbar snackbar = Snackbar.make(layout, profile.getString(R.string.pwd_f_blank), Snackbar.LENGTH_SHORT);
            snackbar.show();
        } else {
            profile.changePassword(profile.newPassword);
        }
    }
}
