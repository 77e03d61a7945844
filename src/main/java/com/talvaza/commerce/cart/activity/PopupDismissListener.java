/*
 * Dismiss callback for the address popup that calls dismiss on that same popup once it has been
 * dismissed.
 */
package com.talvaza.commerce.cart.activity;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final PopupWindow popup;
    final CartDetails cartDetails;

    PopupDismissListener(CartDetails cartDetails, PopupWindow popup) {
        this.cartDetails = cartDetails;
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        popup.dismiss();
    }
}
