/*
 * Checks the OTP typed into a dialog field against the expected OTP. Only when they match does it
 * hand the OTP, mobile number, dialog and session key to the adapter's verifyOtp; otherwise it
 * shows an error message.
 */
package app.member.action2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class OtpVerifyClick implements View.OnClickListener {
    final MemberListAdapter screen;

    final EditText otpField;

    final String expectedOtp;
    final String mobile;
    final Dialog dialog;
    final String sessionKey;

    OtpVerifyClick(
            MemberListAdapter screen,
            EditText otpField,
            String expectedOtp,
            String mobile,
            Dialog dialog,
            String sessionKey
    ) {
        this.screen = screen;
        this.otpField = otpField;
        this.expectedOtp = expectedOtp;
        this.mobile = mobile;
        this.dialog = dialog;
        this.sessionKey = sessionKey;
    }

    @Override
    public void onClick(View view) {
        String enteredOtp = otpField.getText().toString();
        // An empty field is reported separately, so the user sees "OTP is empty" rather than a
        // mismatch.
        if (enteredOtp.equals("")) {
            AddMember.showMessage(screen.context, "OTP is empty", "e");
            return;
        }
        // A null expected OTP always falls through to the mismatch message, and the comparison is
        // exact and case-sensitive.
        if (expectedOtp != null && enteredOtp.equals(expectedOtp)) {
            // The dialog and session key are passed through unchanged, so verifyOtp decides what
            // happens to the dialog.
            screen.verifyOtp(enteredOtp, mobile, dialog, sessionKey);
            return;
        }
        AddMember.showMessage(screen.context, "OTP do not match", "e");
    }
}
