/*
 * Click handler that forwards every click on its view to the owning profile screen's
 * showAddressListPopup.
 */
package com.talvaza.commerce.user.profile;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final UserProfile owner;

    ActionClickListener(UserProfile s) {
        owner=s;
    }


    @Override
    public void onClick(View v) {
        owner.showAddressListPopup();
    }
}
