/*
 * Scrolls the profile form to the state field on touch, returning false so the field still handles
 * the event itself.
 */
package com.talvaza.commerce.user.profile;

import android.view.MotionEvent;
import android.view.View;

class StateTouchListener implements View.OnTouchListener {

    final UserProfile profile;

    StateTouchListener(final UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        profile.scrollToField(profile.stateField);
        return false;
    }

}
