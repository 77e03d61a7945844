/*
 * Handles a failed OTP request on the forgot-password screen by dismissing ForgotPwd's progress
 * dialog, hiding the keyboard and showing a short generic error toast.
 */
package com.talvaza.ggms.window;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggms.R;

class ForgotOtpErrorListener implements Response.ErrorListener
{
    final ForgotPwd forgotPwd;

    ForgotOtpErrorListener(ForgotPwd forgotPwd)
    {
        this.forgotPwd = forgotPwd;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        forgotPwd.progressDialog.dismiss();
        forgotPwd.hideKeyboard();
        Toast.makeText(forgotPwd.getBaseContext(), R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
    }
}
