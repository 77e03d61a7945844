/*
 * Reacts to the add-on screen's payment method spinner. It records the chosen method name and
 * shows only the detail layout that fits it (cheque, card or online), hiding the rest; cash hides
 * all three.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class PaymentMethodSelectedListener implements AdapterView.OnItemSelectedListener {
    final AddOn addOn; PaymentMethodSelectedListener(AddOn addOn) { this.addOn = addOn; }

    @Override public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        // The spinner position indexes paymentTypes directly, so that list must be in the same
        // order as the spinner's items.
        addOn.selectedPaymentMethod = addOn.paymentTypes.get(position);
        // Names are matched ignoring case; a name matching none of the four leaves the layouts as
        // they were.
        if (addOn.selectedPaymentMethod.equalsIgnoreCase("cash")) {
            addOn.chequeLayout.setVisibility(View.GONE); addOn.cardLayout.setVisibility(View.GONE); addOn.onlineLayout.setVisibility(View.GONE);
        }
        if (addOn.selectedPaymentMethod.equalsIgnoreCase("cheque")) {
            addOn.chequeLayout.setVisibility(View.VISIBLE); addOn.cardLayout.setVisibility(View.GONE); addOn.onlineLayout.setVisibility(View.GONE);
        }
        if (addOn.selectedPaymentMethod.equalsIgnoreCase("card payment")) {
            addOn.chequeLayout.setVisibility(View.GONE); addOn.cardLayout.setVisibility(View.VISIBLE); addOn.onlineLayout.setVisibility(View.GONE);
        }
        if (addOn.selectedPaymentMethod.equalsIgnoreCase("online payment")) {
            addOn.chequeLayout.setVisibility(View.GONE); addOn.cardLayout.setVisibility(View.GONE); addOn.onlineLayout.setVisibility(View.VISIBLE);
        }
        // The cheque date is cleared on every selection, even when cheque is picked again, so an
        // earlier date is not carried over.
        addOn.chequeDateView.setText("");
    }

    @Override public void onNothingSelected(AdapterView<?> parentView) {}
}
