/*
 * Click handler tied to a FreezeRequest screen that closes the dialog given to its constructor and
 * does nothing else.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final FreezeRequest freezeRequest; final Dialog dialog;
    DismissDialogClickListener(FreezeRequest freezeRequest, Dialog dialog) { this.freezeRequest = freezeRequest; this.dialog = dialog; }

    @Override public void onClick(View v) { dialog.dismiss(); }
}
