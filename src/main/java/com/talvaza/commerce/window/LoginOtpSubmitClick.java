package com.talvaza.commerce.window;

import android.view.View;

import app.base.res.StringRes;
import app.base.res.toast.AppToast;

class LoginOtpSubmitClick implements View.OnClickListener {
    final appLogin login;

    LoginOtpSubmitClick(appLogin paramLogin) {
        login = paramLogin;
    }

    @Override
    public void onClick(View paramView) {
        if (login.pinHiddenField.getText().toString().isEmpty()) {
            AppToast.makeText(login, login.getString(StringRes.otp_i_msg),
                    AppToast.LENGTH_LONG, 3).show();
        } else {
            login.verifyOtp(login.verifyProgressBar, login.verifyText,
                    login.mobileNumberField.getText().toString().trim(),
                    login.getPinValue());
        }
    }
}
