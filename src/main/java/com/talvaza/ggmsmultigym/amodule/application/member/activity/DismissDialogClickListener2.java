/*
 * Dialog click handler that takes no action on any button; its only state is the
 * InvoiceSendListener it was created with.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.DialogInterface;

class DismissDialogClickListener2 implements DialogInterface.OnClickListener {
    final InvoiceSendListener owner;
    DismissDialogClickListener2(InvoiceSendListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // intentionally empty: dismiss as-is
    }
}
