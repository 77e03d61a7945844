/*
 * Asks the input method manager to show the soft keyboard for the given field; as a Runnable it
 * can be posted to run later.
 */
package com.talvaza.commerce.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class PincodeShowKeyboardRunnable implements Runnable {
    final Pincode activity;
    final EditText editText;

    PincodeShowKeyboardRunnable(Pincode activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request that the system may ignore, unlike a forced show.
        inputMethodManager.showSoftInput(this.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
