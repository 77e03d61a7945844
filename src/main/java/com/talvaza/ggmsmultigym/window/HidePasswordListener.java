package com.talvaza.ggmsmultigym.window;

import android.text.InputType;
import android.view.View;

class HidePasswordListener implements View.OnClickListener {
    final Login login;

    HidePasswordListener(Login login) {
        this.login = login;
    }

    @Override
    public void onClick(View v) {
        login.passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        login.hidePasswordIcon.setVisibility(View.GONE);
        login.showPasswordIcon.setVisibility(View.VISIBLE);
        login.passwordField.setSelection(login.passwordField.getText().length());
    }
}
