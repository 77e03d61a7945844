/*
 * Moves the cursor of the hidden PIN field past its last character, e.g. to index 4 for "1234". It
 * is a Runnable so it can be posted.
 */
package com.talvaza.commerce.window;

import android.widget.EditText;

class LoginCursorToEnd implements Runnable {
    final appLogin login;

    LoginCursorToEnd(appLogin login) {
        this.login = login;
    }

    @Override
    public void run() {
        EditText pinField = login.pinHiddenField;
        pinField.setSelection(pinField.getText().toString().length());
    }
}
