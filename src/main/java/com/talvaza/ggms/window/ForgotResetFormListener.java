/*
 * Returns ForgotPwd to its initial request state by undoing the view changes a successful OTP
 * reply made; only views change, so the values saved under forgotOtp stay as they were.
 */
package com.talvaza.ggms.window;

import android.view.View;

class ForgotResetFormListener implements View.OnClickListener
{
    final ForgotPwd forgotPwd;

    ForgotResetFormListener(ForgotPwd forgotPwd)
    {
        this.forgotPwd = forgotPwd;
    }

    @Override
    public void onClick(View view)
    {
        forgotPwd.closeIcon.setVisibility(View.GONE);
        forgotPwd.emailField.setText("");
        forgotPwd.emailField.setEnabled(true);
        forgotPwd.otpLayout.setVisibility(View.GONE);
        forgotPwd.otpField.setText("");
        forgotPwd.requestOtpView.setVisibility(View.VISIBLE);
        forgotPwd.emailField.requestFocus();
    }
}
