/*
 * Finishes the Login activity reached through the given RequestResponseListener when the alert's
 * button is pressed.
 */
package com.talvaza.ggms.window;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final RequestResponseListener parent;

    FinishOnClickListener(RequestResponseListener listener) {
        parent = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        parent.owner.finish();
    }
}
