/*
 * Dialog button listener with an empty click handler, so a button using it does only what the
 * dialog itself does on click.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.content.DialogInterface;

class NoOpDialogListenerOne implements DialogInterface.OnClickListener {
    final LogoutClickListener listener;

    NoOpDialogListenerOne(LogoutClickListener listener) {
        this.listener = listener;
    }

    // Does nothing on click.
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
