/*
 * Scrolls the profile form to the name field when it is touched; returning false leaves the event
 * for the field's normal handling.
 */
package com.talvaza.commerce.user.profile;

import android.view.MotionEvent;
import android.view.View;

class NameTouchListener implements View.OnTouchListener {

    final UserProfile profile;

    NameTouchListener(final UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        profile.scrollToField(profile.nameField);
        return false;
    }

}
