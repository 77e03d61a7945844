/*
 * Checks the code typed on ForgotPwd against the genOtp value saved from the server reply and, on
 * a match, opens ResetPwd and closes ForgotPwd.
 */
package com.talvaza.ggms.window;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class OtpVerifyListener implements View.OnClickListener
{
    final ForgotPwd forgotPwd;

    OtpVerifyListener(ForgotPwd forgotPwd)
    {
        this.forgotPwd = forgotPwd;
    }

    @Override
    public void onClick(View v)
    {
        String otp = forgotPwd.otpField.getText().toString().trim();
        SharedPreferences F_pref = forgotPwd.getSharedPreferences("forgotOtp", Context.MODE_PRIVATE);
        String gen_otp = F_pref.getString("genOtp", "");

        // Checks run in order: empty, shorter than six characters, then exact match; 12345 gets
        // the six-digit hint, while 1234567 passes the length check and fails only on the
        // comparison.
        if (otp.equals(""))
        {
            Toast.makeText(forgotPwd, "Enter OTP", Toast.LENGTH_SHORT).show();
        }
        else if (otp.length() < 6)
        {
            Toast.makeText(forgotPwd, "Enter 6 digit OTP", Toast.LENGTH_SHORT).show();
        }
        else if (!gen_otp.equals(otp))
        {
            Toast.makeText(forgotPwd, "OTP do not match", Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(forgotPwd, "OTP Verified, Please Reset Password", Toast.LENGTH_LONG).show();
            forgotPwd.startActivity(new Intent(forgotPwd, ResetPwd.class));
            // Finishing removes ForgotPwd from the back stack, so going back from ResetPwd does
            // not return here.
            forgotPwd.finish();
        }
    }
}
