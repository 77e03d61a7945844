/*
 * Copies the name, mobile and email text into the activity's fields, then checks them in that
 * order. Only the first empty one gets an error message.
 */
package com.talvaza.ggms.amodule.application.profile;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SaveProfileClickListener implements View.OnClickListener {
    final ProfileActivity activity;

    SaveProfileClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override 
    public void onClick(View view) {
        this.activity.name = this.activity.nameField.getText().toString();
        this.activity.mobile = this.activity.mobileField.getText().toString();
        this.activity.email = this.activity.emailField.getText().toString();
        // Comparing with "" means whitespace-only input counts as filled.
        if (this.activity.name.equals("")) {
            AddMember.showMessage(this.activity, "Name Empty", "e");
        } else if (this.activity.mobile.equals("")) {
            AddMember.showMessage(this.activity, "Insert Mobile Number", "e");
        } else if (this.activity.email.equals("")) {
            AddMember.showMessage(this.activity, "Email Empty", "e");
        }
    }
}
