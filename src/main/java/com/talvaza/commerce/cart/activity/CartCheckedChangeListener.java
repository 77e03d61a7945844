/*
 * Reacts to the cashback checkbox by recomputing the cart screen's payableAmount from totalAmount.
 * It also updates the cashback and total labels and the useCashback flag.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;
import android.widget.CompoundButton;

class CartCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Creates a listener that applies or removes the cashback on the given cart screen.
     *
     * @param cartDetails the cart screen
     */
    CartCheckedChangeListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Starting from totalAmount on every toggle means repeated checks never deduct cashback
        // twice.
        cartDetails.payableAmount = cartDetails.totalAmount;
        if (isChecked){
            double cbPrecent = 0;
            try {
                // cashbackPercent is a percentage of the payable amount, so "10" on 500 gives 50;
                // if it fails to parse, cbPrecent stays 0 and nothing is deducted.
                cbPrecent = (Double.parseDouble(cartDetails.cashbackPercent)/100)*cartDetails.payableAmount;
            } catch (NumberFormatException ignored){

            }
            cartDetails.cashbackLayout.setVisibility(View.VISIBLE);
            cartDetails.useCashback = "1";
            // The deduction is capped at the balance: with a cut of 50 but a balance of 30, the
            // else branch deducts 30, leaving 470.
            if (cartDetails.cashbackBalance >= cbPrecent) {

                cartDetails.cashbackAmountText.setText("\u20B9 " + CartDetails.roundToDecimals(cbPrecent,1));
                cartDetails.payableAmount = cartDetails.payableAmount - cbPrecent;
                cartDetails.totalAmountText.setText("\u20B9 " + CartDetails.roundToDecimals(cartDetails.payableAmount,2));

            } else {

                cartDetails.cashbackAmountText.setText("\u20B9 " + CartDetails.roundToDecimals(cartDetails.cashbackBalance,1));
                cartDetails.payableAmount = cartDetails.payableAmount - cartDetails.cashbackBalance;
                cartDetails.totalAmountText.setText("\u20B9 " + CartDetails.roundToDecimals(cartDetails.payableAmount,2));

            }
        } else {
            cartDetails.cashbackAmountText.setText("\u20B9 0.0");
            cartDetails.cashbackLayout.setVisibility(View.GONE);
            // Unchecking leaves payableAmount equal to totalAmount, as set on the first line.
            cartDetails.useCashback = "0";
            cartDetails.totalAmountText.setText("\u20B9 " + CartDetails.roundToDecimals(cartDetails.totalAmount,2));
        }
    }

    final CartDetails cartDetails;
}
