/*
 * Resend button for the OTP dialog: it calls AddMember.requestOtpVerification with the stored OTP
 * type, an empty string where the verify button passes the typed code, and the same dialog.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.Dialog;
import android.view.View;

class OtpResendClickListener implements View.OnClickListener {
    final AddMember member;
    final String otpType;
    final Dialog dialog;

    OtpResendClickListener(AddMember member, String otpType, Dialog dialog) {
        this.member = member;
        this.otpType = otpType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AddMember.requestOtpVerification(this.member, this.otpType, "", this.dialog);
    }
}
