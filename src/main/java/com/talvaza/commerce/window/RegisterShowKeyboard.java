package com.talvaza.commerce.window;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class RegisterShowKeyboard implements Runnable {
    final appRegister register;
    final EditText text;

    RegisterShowKeyboard(appRegister paramAppRegister, EditText paramEditText) {
        register = paramAppRegister;
        text = paramEditText;
    }

    @Override
    public void run() {
        ((InputMethodManager) register.getApplicationContext()
                .getSystemService("input_method"))
                .showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
    }
}
