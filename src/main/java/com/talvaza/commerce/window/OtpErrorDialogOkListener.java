/*
 * Ok-button handler for the OTP connection-error alert. Its onClick adds nothing, so pressing Ok
 * only dismisses the alert, as AlertDialog buttons do by default.
 */
package com.talvaza.commerce.window;

import android.content.DialogInterface;

class OtpErrorDialogOkListener implements DialogInterface.OnClickListener {
    final OtpConnectionErrorListener parentListener;

    OtpErrorDialogOkListener(OtpConnectionErrorListener errorListener) {
        this.parentListener = errorListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
