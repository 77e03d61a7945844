/*
 * A second dialog button handler with an empty onClick, so its button triggers no action of its
 * own.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.content.DialogInterface;

class NoOpDialogClickListenerB implements DialogInterface.OnClickListener {

    final LogoutClickListener host;

    NoOpDialogClickListenerB(LogoutClickListener reportErrorListener) {
        host = reportErrorListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        /* intentionally empty */
    }
}
