/*
 * Handles the No button of the delete dialog by doing nothing, so the dialog just closes and no
 * request is sent.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final ManageCyleRo owner;
   CancelDeleteListener (ManageCyleRo o) {
        owner = o;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
