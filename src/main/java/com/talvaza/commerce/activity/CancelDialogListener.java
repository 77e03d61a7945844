/*
 * Negative-button handler for the sign-out dialog in MainNavigationItemListener. A click only
 * cancels the dialog, so the session is left as it was.
 */
package com.talvaza.commerce.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final MainNavigationItemListener navigationListener;

    CancelDialogListener(MainNavigationItemListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
