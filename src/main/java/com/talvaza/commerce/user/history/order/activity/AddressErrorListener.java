package com.talvaza.commerce.user.history.order.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * On error only the progress dialog is dismissed.
 */
class AddressErrorListener implements t.a_2 {

    final OrderDetails owner;

    AddressErrorListener(OrderDetails owner) {
        this.owner = owner;
    }

    @Override
    public void a(y error) {
        owner.progressDialog.dismiss();
    }
}
