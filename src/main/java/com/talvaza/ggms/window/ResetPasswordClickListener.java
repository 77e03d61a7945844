/*
 * Validates the new password on ResetPwd and hands it to updatePassword together with the
 * f_user_id saved by ForgotOtpResponseListener.
 */
package com.talvaza.ggms.window;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class ResetPasswordClickListener implements View.OnClickListener
{
    final ResetPwd resetPwd;

    ResetPasswordClickListener(ResetPwd resetPwd)
    {
        this.resetPwd = resetPwd;
    }

    @Override
    public void onClick(View view)
    {
        String new_pass = resetPwd.et_pass.getText().toString().trim();
        String cnfpwd = resetPwd.et_cnfpwd.getText().toString().trim();
        // Checks run in order: empty, fewer than six characters, then equality with the
        // confirmation, so abc12 fails on length before any comparison; only the first field is
        // length-checked.
        if (new_pass.equals(""))
        {
            Toast.makeText(resetPwd, "Enter new password", Toast.LENGTH_LONG).show();
        }
        else if (new_pass.length() < 6)
        {
            Toast.makeText(resetPwd, "Password must be atleast 6 digits", Toast.LENGTH_LONG).show();
        }
        else if (!new_pass.equals(cnfpwd))
        {
            Toast.makeText(resetPwd, "Password do not match", Toast.LENGTH_LONG).show();
        }
        else
        {
//      valid entry

            SharedPreferences F_pref = resetPwd.getSharedPreferences("forgotOtp", Context.MODE_PRIVATE);
            // Read with an empty default, so a missing entry still reaches updatePassword.
            String f_user_id = F_pref.getString("f_user_id", "");

            resetPwd.updatePassword(new_pass, f_user_id);
        }
    }
}
