/*
 * Ok-button handler for the error alert that ForgotOtpResponseListener builds; its onClick body is
 * empty, so the press just closes the alert.
 */
package com.talvaza.ggms.window;

import android.content.DialogInterface;

class ForgotErrorDialogListener implements DialogInterface.OnClickListener
{
    final ForgotOtpResponseListener forgotOtpListener;

    ForgotErrorDialogListener(ForgotOtpResponseListener forgotOtpResponseListener)
    {
        this.forgotOtpListener = forgotOtpResponseListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {

    }
}
