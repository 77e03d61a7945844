/*
 * Returns the address part of the profile to its starting state on click. It hides the city, state
 * and pincode button rows, re-enables the pincode field and empties the pincode, city and state
 * texts.
 */
package com.talvaza.commerce.user.profile;

import android.view.View;

class ResetFormListener implements View.OnClickListener {

    final UserProfile profile;

    ResetFormListener(final UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.cityLayout.setVisibility(View.GONE);
        profile.stateLayout.setVisibility(View.GONE);
        profile.pincodeButton.setVisibility(View.GONE);
        profile.pincodeField.setEnabled(true);
        profile.pincodeField.setText("");
        profile.cityField.setText("");
        profile.stateField.setText("");
    }

}
