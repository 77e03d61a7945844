/*
 * Focuses the pincode field through the activity whenever the field is touched. Returning false
 * leaves the event unconsumed, so the field still handles the touch itself.
 */
package com.talvaza.commerce.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class PincodeFieldTouchListener implements View.OnTouchListener {
    final Pincode activity;
    final EditText editText;

    PincodeFieldTouchListener(Pincode activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.activity.focusEditText(this.editText);
        return false;
    }
}
