/*
 * Opens PrintInvoice from OrderDetails. It passes the owner's order field as the extra named
 * "ordDetails", and the invoice screen must read the order under that same key.
 */
package com.talvaza.commerce.user.history.order.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.user.history.invoice.activity.PrintInvoice;

class InvoiceClickListener implements View.OnClickListener {

    final OrderDetails owner;

    InvoiceClickListener(OrderDetails owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View invoiceView) {
        Intent targetIntent = new Intent(owner, PrintInvoice.class);
        targetIntent.putExtra("ordDetails", owner.order);
        owner.startActivity(targetIntent);
    }
}
