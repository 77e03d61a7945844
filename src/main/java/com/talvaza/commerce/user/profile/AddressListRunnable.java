/*
 * Deferred task that opens the saved-address popup on the profile screen once a handler runs it.
 */
package com.talvaza.commerce.user.profile;

class AddressListRunnable implements Runnable {
    final UserProfile profile;

    AddressListRunnable(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void run() {
        profile.showAddressListPopup();
    }
}
