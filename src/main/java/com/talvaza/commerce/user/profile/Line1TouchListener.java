/*
 * Brings the first address line into view by scrolling the profile form on touch; returning false
 * lets the field process the touch as usual.
 */
package com.talvaza.commerce.user.profile;

import android.view.MotionEvent;
import android.view.View;

class Line1TouchListener implements View.OnTouchListener{

    final UserProfile profile;

    Line1TouchListener(final UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        profile.scrollToField(profile.line1Field);
        return false;
    }

}
