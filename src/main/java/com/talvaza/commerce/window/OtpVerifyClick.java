package com.talvaza.commerce.window;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggms.R;

class OtpVerifyClick implements View.OnClickListener {
    final appLoginWithOtp otp;

    OtpVerifyClick(appLoginWithOtp paramAppLoginWithOtp) {
        otp = paramAppLoginWithOtp;
    }

    @Override
    public void onClick(View paramView) {
        if (otp.mobileField.getText().toString().isEmpty()) {
            appLoginWithOtp localAppLoginWithOtp = otp;
            Snackbar.make(otp.scrollView,
                    localAppLoginWithOtp.getString(R.string.mb_no_msg), Snackbar.LENGTH_SHORT)
                    .show();
        } else {
            otp.hideKeyboardFor(otp.mobileField);
            otp.sendOtp(otp.mobileField.getText().toString().trim());
        }
    }
}
