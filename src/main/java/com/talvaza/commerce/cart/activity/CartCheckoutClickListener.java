/*
 * Checks connectivity and then checks that a payment method was chosen, showing a toast for the
 * first check that fails; only when both pass does it call placeOrder with that method.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;
import com.talvaza.commerce.other.ConnectivityChecker;

class CartCheckoutClickListener implements View.OnClickListener {

    /**
     * Creates a listener that checks out the cart of the given screen.
     *
     * @param cartDetails the cart screen
     */
    CartCheckoutClickListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onClick(View view) {

        cartDetails.internetAvailable = ConnectivityChecker.isConnected(cartDetails.getBaseContext());
        if (!cartDetails.internetAvailable) {
            AppToast.makeText(cartDetails, cartDetails.getString(R.string.internet_unavailable), AppToast.LENGTH_LONG, 3).show();
        } else if (cartDetails.paymentMethod.equals("")){

            AppToast.makeText(cartDetails, cartDetails.getString(R.string.slct_pay_type), AppToast.LENGTH_LONG,2).show();

        } else {

            if (cartDetails.cashbackCheckBox.isChecked()) {

                // The overwrite persists, so a later toggle of the checkbox starts from this
                // discounted total rather than the earlier one.
                cartDetails.totalAmount = cartDetails.payableAmount;

            }
            cartDetails.placeOrder(cartDetails.paymentMethod);

        }

    }

    final CartDetails cartDetails;
}
