/*
 * Scrolls the profile form to the contact number field on any touch, returning false so the event
 * is not consumed and the field still handles it.
 */
package com.talvaza.commerce.user.profile;

import android.view.MotionEvent;
import android.view.View;

class ContactNumberTouchListener implements View.OnTouchListener {

    final UserProfile profile;

    ContactNumberTouchListener(final UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        profile.scrollToField(profile.contactNumberField);
        return false;
    }

}
