package com.talvaza.commerce.user.history.order.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * On failure only the dialog is dismissed, so the order list stays empty.
 */
class OrderHistoryErrorListener implements t.a_2 {

    final OrderHistory owner;

    OrderHistoryErrorListener(OrderHistory owner) {
        this.owner = owner;
    }

    @Override
    public void a(y error) {
        owner.progressDialog.dismiss();
    }
}
