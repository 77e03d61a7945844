package com.talvaza.commerce.window;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.window.ExitActivity;

class OtpLogoutClick implements View.OnClickListener {
    final appLoginWithOtp otp;

    OtpLogoutClick(appLoginWithOtp paramAppLoginWithOtp) {
        otp = paramAppLoginWithOtp;
    }

    @Override
    public void onClick(View paramView) {
        SharedPreferences.Editor localEditor = otp
                .getSharedPreferences("App_Session", Context.MODE_PRIVATE)
                .edit();
        localEditor.clear();
        localEditor.apply();
        ExitActivity.exitApplication(otp);
    }
}
