/*
 * Applies the same mobile-number checks as the continue button. The OTP request it sends updates
 * the verify progress bar and the resend label instead.
 */
package com.talvaza.commerce.window;

import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

class LoginPhoneResendClick implements View.OnClickListener {
    final appLogin login;

    LoginPhoneResendClick(appLogin login) {
        this.login = login;
    }

    @Override
    public void onClick(View view) {
        if (login.mobileNumberField.getText().toString().isEmpty()) {
            AppToast.makeText(login, login.getString(R.string.mb_no_msg),
                    AppToast.LENGTH_LONG, 3).show();
        } else if ((login.mobileNumberField.getText().toString().length() < 10)
                || (login.mobileNumberField.getText().toString().length() > 20)) {
            AppToast.makeText(login, login.getString(R.string.mb_i_msg),
                    AppToast.LENGTH_LONG, 3).show();
        } else {
            login.hideKeyboardFor(login.mobileNumberField);
            login.sendOtpRequest(login.verifyProgressBar, login.resendText,
                    login.mobileNumberField.getText().toString().trim());
        }
    }
}
