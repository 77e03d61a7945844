package com.talvaza.commerce.window;

import android.widget.EditText;

class LoginCursorToEnd implements Runnable {
    final appLogin login;

    LoginCursorToEnd(appLogin paramLogin) {
        login = paramLogin;
    }

    @Override
    public void run() {
        EditText localEditText = login.pinHiddenField;
        localEditText.setSelection(localEditText.getText().toString().length());
    }
}
