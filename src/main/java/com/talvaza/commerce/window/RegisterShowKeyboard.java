/*
 * Shows the soft keyboard for one chosen field of appRegister through the application context's
 * InputMethodManager. It is wrapped as a Runnable so it can be posted and run later.
 */
package com.talvaza.commerce.window;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class RegisterShowKeyboard implements Runnable {
    final appRegister register;
    final EditText text;

    RegisterShowKeyboard(appRegister register, EditText text) {
        this.register = register;
        this.text = text;
    }

    @Override
    public void run() {
        ((InputMethodManager) register.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
    }
}
