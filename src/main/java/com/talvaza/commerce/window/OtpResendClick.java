package com.talvaza.commerce.window;

import android.content.SharedPreferences;
import android.view.View;

class OtpResendClick implements View.OnClickListener {
    final appLoginWithOtp otp;
    final SharedPreferences preferences;

    OtpResendClick(appLoginWithOtp paramAppLoginWithOtp,
            SharedPreferences paramSharedPreferences) {
        otp = paramAppLoginWithOtp;
        preferences = paramSharedPreferences;
    }

    @Override
    public void onClick(View paramView) {
        otp.sendOtp(preferences.getString("user_Mobile", ""));
    }
}
