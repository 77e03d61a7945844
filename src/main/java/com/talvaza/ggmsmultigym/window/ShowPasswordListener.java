package com.talvaza.ggmsmultigym.window;

import android.text.InputType;
import android.view.View;

class ShowPasswordListener implements View.OnClickListener {
    final Login login;

    ShowPasswordListener(Login login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        login.passwordField.setInputType(InputType.TYPE_CLASS_TEXT);
        login.showPasswordIcon.setVisibility(View.GONE);
        login.hidePasswordIcon.setVisibility(View.VISIBLE);
        login.passwordField.setSelection(login.passwordField.getText().length());
    }
}
