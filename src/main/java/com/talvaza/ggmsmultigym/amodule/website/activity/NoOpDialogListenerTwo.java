/*
 * Empty dialog click handler: a button given this listener triggers no work of its own, only the
 * dialog's built-in handling.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.DialogInterface;

class NoOpDialogListenerTwo implements DialogInterface.OnClickListener {
    final LogoutClickListener listener;

    NoOpDialogListenerTwo(LogoutClickListener listener) {
        this.listener = listener;
    }

    // Does nothing on click.
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
