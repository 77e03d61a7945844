/*
 * Logs out from appLoginWithOtp by wiping the App_Session preferences and then calling
 * ExitActivity.exitApplication.
 */
package com.talvaza.commerce.window;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.window.ExitActivity;

class OtpLogoutClick implements View.OnClickListener {
    final appLoginWithOtp otp;

    OtpLogoutClick(appLoginWithOtp otp) {
        this.otp = otp;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = otp
                .getSharedPreferences("App_Session", Context.MODE_PRIVATE)
                .edit();
        // clear marks every key in the file for removal. apply updates the in-memory values at
        // once and writes to disk in the background.
        editor.clear();
        editor.apply();
        ExitActivity.exitApplication(otp);
    }
}
