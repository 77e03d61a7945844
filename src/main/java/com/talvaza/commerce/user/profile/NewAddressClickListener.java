/*
 * Click handler on the address list's new-address button; it opens the new-address form popup.
 */
package com.talvaza.commerce.user.profile;

import android.view.View;

class NewAddressClickListener implements View.OnClickListener {

    final UserProfile profile;

    NewAddressClickListener(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.showNewAddressPopup();

    }
}
