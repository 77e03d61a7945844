/*
 * Click handler that starts an OTP resend. It calls verifyOtp with an empty OTP, the value
 * OtpRequest treats as a resend, and passes the mobile number, the dialog and the member name.
 */
package app.member.action2;

import android.app.Dialog;
import android.view.View;

class OtpSendClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final String mobile;
    final Dialog dialog;
    final String memberName;

    OtpSendClickListener(MemberListAdapter owner, String mobile, Dialog dialog, String memberName) {
        this.owner = owner;
        this.mobile = mobile;
        this.dialog = dialog;
        this.memberName = memberName;
    }

    @Override
    public void onClick(View view) {
        owner.verifyOtp("", mobile, dialog, memberName);
    }
}
