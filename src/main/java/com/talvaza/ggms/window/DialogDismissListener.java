/*
 * Button handler for the error alert that ResetPasswordResponseListener shows; its onClick body is
 * empty, so pressing Ok only lets the alert close.
 */
package com.talvaza.ggms.window;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener
{
    final ResetPasswordResponseListener resetPwdListener;

    DialogDismissListener(ResetPasswordResponseListener resetPasswordListener)
    {
        this.resetPwdListener = resetPasswordListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {

    }
}
