package com.talvaza.commerce.activity;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Asks the input method to show the keyboard for the pincode field.
 */
class PincodeShowKeyboardRunnable implements Runnable {
    final Pincode activity;
    final EditText editText;

    PincodeShowKeyboardRunnable(Pincode activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void run() {
        // "input_method" is Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getApplicationContext().getSystemService("input_method");
        // 1 is InputMethodManager.SHOW_IMPLICIT.
        inputMethodManager.showSoftInput(this.editText, 1);
    }
}
