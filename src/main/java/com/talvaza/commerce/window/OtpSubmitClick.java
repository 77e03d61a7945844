package com.talvaza.commerce.window;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.commerce.activity.MainActivity;
import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggms.R;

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
        if (otp.pinHidden.getText().toString().isEmpty()) {
            appLoginWithOtp localAppLoginWithOtp = otp;
            Snackbar.make(otp.scrollView,
                    localAppLoginWithOtp.getString(R.string.otp_i_msg), Snackbar.LENGTH_SHORT)
                    .show();
        } else {
            if (otp.getPinValue()
                    .equals(preferences.getString("user_Otp", ""))) {
                SharedPreferences.Editor localEditor = preferences.edit();
                localEditor.remove("user_Otp");
                localEditor.apply();
                Intent localIntent = new Intent(otp.getBaseContext(), MainActivity.class);
                otp.startActivity(localIntent);
                otp.overridePendingTransition(R.anim.slide_in_right_1,
                        R.anim.slide_out_left_1);
            } else {
                appLoginWithOtp localAppLoginWithOtp = otp;
                Snackbar.make(otp.scrollView,
                        localAppLoginWithOtp.getString(R.string.w_insert), Snackbar.LENGTH_SHORT)
                        .show();
            }
        }
    }
}
