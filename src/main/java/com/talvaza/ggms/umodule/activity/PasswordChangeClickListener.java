/*
 * Validates the two password fields of UserProfile and calls updatePassword only when both are
 * filled and equal. Otherwise it shows an error message and sends nothing.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class PasswordChangeClickListener implements View.OnClickListener
{
    final UserProfile profile;

    PasswordChangeClickListener(UserProfile profile)
    {
        this.profile = profile;
    }

    @Override
    public void onClick(View v)
    {
        // Stored on the profile before the checks because PasswordUpdateRequest reads it from
        // there when the body is built.
        profile.password = profile.newPasswordView.getText().toString();
        String cnfpassword = profile.confirmPasswordView.getText().toString();

        // Checks run in order, so an empty first field is reported even when the second is also
        // empty. No trimming is done, so spaces alone count as a password.
        if (profile.password.equals(""))
        {

            AddMember.showMessage(profile, "Enter Password","e");
        }
        else if (cnfpassword.equals(""))
        {
            AddMember.showMessage(profile, "Enter Password Again","e");
        }
        else if (!profile.password.equals(cnfpassword))
        {
            AddMember.showMessage(profile, "Password do not match","e");
        }
        else
        {
            profile.updatePassword();
        }
    }
}
