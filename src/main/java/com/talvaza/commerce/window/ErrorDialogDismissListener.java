/*
 * Click handler for the OK button of RegisterErrorListener's error dialog; the empty body leaves
 * closing to the dialog's default button behaviour.
 */
package com.talvaza.commerce.window;

import android.content.DialogInterface;

class ErrorDialogDismissListener implements DialogInterface.OnClickListener {
    final RegisterErrorListener errorListener;

    ErrorDialogDismissListener(RegisterErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
