/*
 * Verify button for the OTP dialog: it reads the typed code, rejects it if it is empty or differs
 * from statusText, and otherwise sends it with the OTP type through
 * AddMember.requestOtpVerification.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class OtpVerifyClickListener implements View.OnClickListener {
    final AddMember member;
    final EditText otpField;
    final String otpType;
    final Dialog dialog;

    OtpVerifyClickListener(AddMember member, EditText otpField, String otpType, Dialog dialog) {
        this.member = member;
        this.otpField = otpField;
        this.otpType = otpType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String otp = this.otpField.getText().toString();
        if (otp.equals("")) {
            AddMember.showMessage(this.member, "OTP is empty", "e");
            return;
        }
        // The check is done locally against the code OtpResponseListener stored, so a mismatch
        // never reaches the server.
        if (!otp.equals(this.member.statusText)) {
            AddMember.showMessage(this.member, "OTP do not match", "e");
            return;
        }
        AddMember.requestOtpVerification(this.member, this.otpType, otp, this.dialog);
    }
}
