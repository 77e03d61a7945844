/*
 * Checks that an OTP has been typed into the hidden PIN field. If so, it asks appLogin to verify
 * it against the entered mobile number.
 */
package com.talvaza.commerce.window;

import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

class LoginOtpSubmitClick implements View.OnClickListener {
    final appLogin login;

    LoginOtpSubmitClick(appLogin login) {
        this.login = login;
    }

    @Override
    public void onClick(View view) {
        if (login.pinHiddenField.getText().toString().isEmpty()) {
            AppToast.makeText(login, login.getString(R.string.otp_i_msg),
                    AppToast.LENGTH_LONG, 3).show();
        } else {
            // Sends the trimmed mobile number and getPinValue rather than the field text checked
            // above, and drives the verify progress bar and label.
            login.verifyOtp(login.verifyProgressBar, login.verifyText,
                    login.mobileNumberField.getText().toString().trim(),
                    login.getPinValue());
        }
    }
}
