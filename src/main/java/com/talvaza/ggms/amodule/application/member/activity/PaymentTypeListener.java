/*
 * Reacts to the payment-method spinner on AddPayment. It stores the chosen name, looked up by
 * position in paymentMethods, and shows only the cheque, card or online details layout that fits
 * it; cash hides all three. Names are matched ignoring case, and a name matching none of the four
 * leaves the layouts as they were. Every selection also clears the cheque date text.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class PaymentTypeListener implements AdapterView.OnItemSelectedListener {
    final AddPayment payment;

    PaymentTypeListener(AddPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        //get the selected payment type
        payment.selectedPaymentMethod = payment.paymentMethods.get(i);
        // These are separate ifs rather than else-ifs, but the four names differ, so at most one
        // branch runs for a given selection.
        if (payment.selectedPaymentMethod.equalsIgnoreCase("cash")) {
            //cash setter
            payment.chequeLayout.setVisibility(View.GONE);
            payment.cardLayout.setVisibility(View.GONE);
            payment.onlineLayout.setVisibility(View.GONE);
        }
        if (payment.selectedPaymentMethod.equalsIgnoreCase("cheque")) {
            //cheque setter
            payment.chequeLayout.setVisibility(View.VISIBLE);
            payment.cardLayout.setVisibility(View.GONE);
            payment.onlineLayout.setVisibility(View.GONE);
        }
        if (payment.selectedPaymentMethod.equalsIgnoreCase("card payment")) {
            //card setter
            payment.chequeLayout.setVisibility(View.GONE);
            payment.cardLayout.setVisibility(View.VISIBLE);
            payment.onlineLayout.setVisibility(View.GONE);
        }
        if (payment.selectedPaymentMethod.equalsIgnoreCase("online payment")) {
            //online setter
            payment.chequeLayout.setVisibility(View.GONE);
            payment.cardLayout.setVisibility(View.GONE);
            payment.onlineLayout.setVisibility(View.VISIBLE);
        }

        // Clearing the cheque date of the previous payment method
        payment.chequeDateText.setText("");
    }

    /**
     * Nothing is reset here, so the layouts and selectedPaymentMethod keep the state from the last
     * real selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
