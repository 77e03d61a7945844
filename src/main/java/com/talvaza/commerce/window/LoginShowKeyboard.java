/*
 * Asks the input method manager from the application context to show the soft keyboard for one
 * given field. It is a Runnable so the request can be posted instead of run inline.
 */
package com.talvaza.commerce.window;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class LoginShowKeyboard implements Runnable {
    final appLogin login;
    final EditText text;

    LoginShowKeyboard(appLogin login, EditText text) {
        this.login = login;
        this.text = text;
    }

    @Override
    public void run() {
        ((InputMethodManager) login.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
    }
}
