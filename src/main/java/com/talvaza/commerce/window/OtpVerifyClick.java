/*
 * Requests an OTP for the number typed on appLoginWithOtp after checking that the field is not
 * empty. Unlike the login screen's handlers, it makes no length check.
 */
package com.talvaza.commerce.window;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggms.R;

class OtpVerifyClick implements View.OnClickListener {
    final appLoginWithOtp otp;

    OtpVerifyClick(appLoginWithOtp otp) {
        this.otp = otp;
    }

    @Override
    public void onClick(View view) {
        if (otp.mobileField.getText().toString().isEmpty()) {
            Snackbar.make(otp.scrollView,
                    otp.getString(R.string.mb_no_msg), Snackbar.LENGTH_SHORT)
                    .show();
        } else {
            // The keyboard is hidden first, and then the trimmed number is sent.
            otp.hideKeyboardFor(otp.mobileField);
            otp.sendOtp(otp.mobileField.getText().toString().trim());
        }
    }
}
