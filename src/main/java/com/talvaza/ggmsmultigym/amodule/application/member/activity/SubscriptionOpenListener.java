/*
 * Dialog button listener that opens the Subscription screen. It starts it from the invoice
 * activity, reached through the owner of its InvoiceSendListener, and ignores the dialog and
 * button index.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.talvaza.ggmsmultigym.amodule.application.subscription.Subscription;

class SubscriptionOpenListener implements DialogInterface.OnClickListener {
    final InvoiceSendListener owner;
    SubscriptionOpenListener(InvoiceSendListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(owner.owner.invoice, Subscription.class);
        owner.owner.invoice.startActivity(intent);
    }
}
