/*
 * Reads the name, mobile and email fields into the activity and reports the first field that is
 * empty.
 */
package com.talvaza.ggmsmultigym.amodule.application.profile;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ProfileSaveClickListener implements View.OnClickListener {

    final ProfileActivity activity;

    ProfileSaveClickListener(ProfileActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The fields are disabled in onCreate, so these values are the ones loaded from the
        // session preferences.
        activity.name = activity.nameField.getText().toString();
        activity.mobile = activity.mobileField.getText().toString();
        activity.email = activity.emailField.getText().toString();

        // Order matters: an empty name is reported before an empty mobile, and mobile before
        // email, so each click shows at most one message.
        if (activity.name.equals("")) {
            AddMember.showMessage(activity, "Name Empty", "e");
        } else if (activity.mobile.equals("")) {
            AddMember.showMessage(activity, "Insert Mobile Number", "e");
        } else if (activity.email.equals("")) {
            AddMember.showMessage(activity, "Email Empty", "e");
        }

    }
}
