package com.talvaza.commerce.window;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.base.res.StringRes;

class OtpVerifyClick implements View.OnClickListener {
    final appLoginWithOtp otp;

    OtpVerifyClick(appLoginWithOtp paramAppLoginWithOtp) {
        otp = paramAppLoginWithOtp;
    }

    @Override
    public void onClick(View paramView) {
        if (otp.mobileField.getText().toString().isEmpty()) {
            appLoginWithOtp localAppLoginWithOtp = otp;
            Snackbar.make(otp.rootLayout,
                    localAppLoginWithOtp.getString(StringRes.mb_no_msg), -1)
                    .m();
        } else {
            otp.hideKeyboardFor(otp.mobileField);
            otp.sendOtp(otp.mobileField.getText().toString().trim());
        }
    }
}
