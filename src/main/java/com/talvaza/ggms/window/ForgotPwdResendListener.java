/*
 * Validates the typed email or mobile number on ForgotPwd and, if it passes, asks ForgotPwd to
 * send the code from randomDigits(6); the checks match ForgotPwdSendListener's.
 */
package com.talvaza.ggms.window;

import android.view.View;
import android.widget.Toast;

class ForgotPwdResendListener implements View.OnClickListener
{
    final ForgotPwd forgotPwd;

    ForgotPwdResendListener(ForgotPwd forgotPwd)
    {
        this.forgotPwd = forgotPwd;
    }

    @Override
    public void onClick(View v)
    {
        forgotPwd.statusText = forgotPwd.emailField.getText().toString().trim();
        if (forgotPwd.statusText.equals(""))
        {
            Toast.makeText(forgotPwd, "Enter registered email or mobile no.", Toast.LENGTH_LONG).show();
        }
        else
        {
            // Input passes if it is a plain integer or contains an @; for example 0123456789
            // fails, because the pattern rejects a leading zero and there is no @.
            if (!forgotPwd.statusText.matches("-?(0|[1-9]\\d*)") && !forgotPwd.statusText.contains("@"))
            {
                Toast.makeText(forgotPwd, "Invalid", Toast.LENGTH_LONG).show();
                return;
            }

            if (forgotPwd.statusText.matches("-?(0|[1-9]\\d*)"))
            {
                // Numbers must be 10 to 15 characters long, counting an optional leading minus.
                if (forgotPwd.statusText.length() < 10 || forgotPwd.statusText.length() > 15)
                {
                    Toast.makeText(forgotPwd, "Invalid", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            int otp = ForgotPwd.randomDigits(6);
            forgotPwd.sendOtp(otp);
        }
    }
}
