/*
 * Runnable that asks the input method manager to show the soft keyboard for one EditText of the
 * profile screen. SHOW_IMPLICIT marks the request as not made directly by the user.
 */
package com.talvaza.commerce.user.profile;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class ShowKeyboardRunnable implements Runnable {

    final UserProfile myAccount;
    final EditText field;

    ShowKeyboardRunnable(UserProfile s, EditText  t) {
        myAccount=s;
        field = t;
    }

    @Override
    public void run() {
        InputMethodManager keyboard = (InputMethodManager) myAccount.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }
}
