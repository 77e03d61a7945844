package com.talvaza.commerce.window;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.commerce.activity.MainActivity;
import com.google.android.material.snackbar.Snackbar;

import app.base.res.AnimRes;
import app.base.res.StringRes;

class OtpSubmitClick implements View.OnClickListener {
    final appLoginWithOtp otp;
    final SharedPreferences preferences;

    OtpSubmitClick(appLoginWithOtp paramAppLoginWithOtp,
            SharedPreferences paramSharedPreferences) {
        otp = paramAppLoginWithOtp;
        preferences = paramSharedPreferences;
    }

    @Override
    public void onClick(View paramView) {
        if (otp.otpField.getText().toString().isEmpty()) {
            appLoginWithOtp localAppLoginWithOtp = otp;
            Snackbar.make(otp.rootLayout,
                    localAppLoginWithOtp.getString(StringRes.otp_i_msg), -1)
                    .m();
        } else {
            if (otp.getOtpValue()
                    .equals(preferences.getString("user_Otp", ""))) {
                SharedPreferences.Editor localEditor = preferences.edit();
                localEditor.remove("user_Otp");
                localEditor.apply();
                Intent localIntent = new Intent(otp.getBaseContext(), MainActivity.class);
                otp.startActivity(localIntent);
                otp.overridePendingTransition(AnimRes.slide_in_right_1,
                        AnimRes.slide_out_left_1);
            } else {
                appLoginWithOtp localAppLoginWithOtp = otp;
                Snackbar.make(otp.rootLayout,
                        localAppLoginWithOtp.getString(StringRes.w_insert), -1)
                        .m();
            }
        }
    }
}
