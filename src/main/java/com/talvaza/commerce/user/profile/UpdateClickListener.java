/*
 * Click handler that opens the profile screen's change-password dialog on each click.
 */
package com.talvaza.commerce.user.profile;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {

    final UserProfile profile;

    UpdateClickListener(UserProfile s) {
        profile=s;
    }


    @Override
    public void onClick(View v) {
        profile.showChangePasswordDialog();
    }
}
