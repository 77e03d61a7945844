package com.talvaza.ggms.amodule.application.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.Request;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Checks in order that the new password is non-empty, the confirmation is non-empty and the two
 * match. Only the first failing check shows an error.
 * When all pass, the new password is sent for the session's user.
 */
class SavePasswordClickListener implements View.OnClickListener {
    final ProfileActivity activity;

    SavePasswordClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override 
    public void onClick(View view) {
        this.activity.newPassword = this.activity.newPasswordField.getText().toString();
        String confirmPassword = this.activity.confirmPasswordField.getText().toString();
        if (this.activity.newPassword.equals("")) {
            AddMember.showMessage(this.activity, "Enter Password", "e");
        } else if (confirmPassword.equals("")) {
            AddMember.showMessage(this.activity, "Confirm Password", "e");
        } else if (!this.activity.newPassword.equals(confirmPassword)) {
            AddMember.showMessage(this.activity, "Password do not match", "e");
        } else {
            SharedPreferences session = this.activity.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            this.activity.getRequestQueue().add(new SavePasswordRequest(this.activity, Request.Method.POST,
                    session.getString("userBaseUrl", "") + "/update_password.php", new SavePasswordResponseListener(this.activity),
                    error -> AddMember.showMessage(this.activity, "Password update failed. Please try again.", "e"),
                    session.getString("userId", "")));
        }
    }
}
