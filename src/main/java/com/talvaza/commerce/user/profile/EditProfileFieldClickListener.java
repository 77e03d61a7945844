/*
 * Click handler that opens the edit-profile screen's date picker, with its date-of-birth view as
 * the field to fill.
 */
package com.talvaza.commerce.user.profile;

import android.view.View;

class EditProfileFieldClickListener implements View.OnClickListener {

    final EditProfile profile;

    EditProfileFieldClickListener(EditProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {

        profile.showDatePicker(profile.dobView);
    }
}
