/*
 * Handler for the negative button of the logout dialog. It does nothing, and the dialog closes by
 * itself when a button is pressed.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener
{
    final LogoutDialogListener parent;

    LogoutCancelListener(LogoutDialogListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
