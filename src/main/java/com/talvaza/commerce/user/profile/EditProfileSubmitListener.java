/*
 * Submit handler for the edit-profile form. It hides the keyboard and reads name, email, phone and
 * date of birth. It checks the first three in that order and shows a toast for the first empty
 * one. Only when all three are filled does it pass the four values to the screen's update call.
 */
package com.talvaza.commerce.user.profile;

import android.view.View;

import com.talvaza.commerce.R;
import com.talvaza.commerce.toast.AppToast;

class EditProfileSubmitListener implements View.OnClickListener {

    final EditProfile profile;

    EditProfileSubmitListener(EditProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {

        profile.hideKeyboard();
        String name = profile.nameInput.getText().toString();
        String email = profile.emailInput.getText().toString();
        String mobile = profile.phoneInput.getText().toString();
        // Date of birth is not checked, so an empty value is sent as it is.
        String dob = profile.dobView.getText().toString();

        if (name.isEmpty()) {
            AppToast.makeText(profile, profile.getString(R.string.e_name), AppToast.LENGTH_SHORT, 3).show();
        } else if (email.isEmpty()) {
            AppToast.makeText(profile, profile.getString(R.string.e_email), AppToast.LENGTH_SHORT, 3).show();
        } else if (mobile.isEmpty()) {
            AppToast.makeText(profile, profile.getString(R.string.e_mob), AppToast.LENGTH_SHORT, 3).show();
        } else {
            profile.updateUser(name, email, mobile, dob);
        }

    }
}
