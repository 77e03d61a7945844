/*
 * On any touch of the locality field, scrolls the profile form to it and returns false so the
 * field still receives the event.
 */
package com.talvaza.commerce.user.profile;

import android.view.MotionEvent;
import android.view.View;

class LocalityTouchListener implements View.OnTouchListener {

    final UserProfile profile;

    LocalityTouchListener(final UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        profile.scrollToField(profile.localityField);
        return false;
    }

}
