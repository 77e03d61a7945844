/*
 * Resends an OTP to the mobile number saved under user_Mobile in the given preferences, not to any
 * number typed on screen.
 */
package com.talvaza.commerce.window;

import android.content.SharedPreferences;
import android.view.View;

class OtpResendClick implements View.OnClickListener {
    final appLoginWithOtp otp;
    final SharedPreferences preferences;

    OtpResendClick(appLoginWithOtp otp,
            SharedPreferences preferences) {
        this.otp = otp;
        this.preferences = preferences;
    }

    @Override
    public void onClick(View view) {
        otp.sendOtp(preferences.getString("user_Mobile", ""));
    }
}
