/*
 * Dialog button handler that holds a FreezeRequest but ignores the click, so pressing the button
 * runs no code of its own.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.DialogInterface;

class FreezeDialogClickListener implements DialogInterface.OnClickListener {

    final FreezeRequest request;

    FreezeDialogClickListener(FreezeRequest request) {
        this.request=request;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
