/*
 * Shows the detail layout that matches the chosen payment method on AddPayment. Cheque, card and
 * online layouts each appear only for their own method, and cash hides all three. The method name
 * is taken from paymentMethods at the spinner position and kept in paymentMethod.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

    class AddPaymentModeSelectedListener implements AdapterView.OnItemSelectedListener {
        final AddPayment addPayment;

        AddPaymentModeSelectedListener(AddPayment addPayment) {
            this.addPayment = addPayment;
        }

        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // paymentMethods must match the spinner's entries position for position.
            this.addPayment.paymentMethod = this.addPayment.paymentMethods.get(position);
            // The checks are case-insensitive and independent. A method matching none of them
            // leaves all three layouts as they were.
            if (this.addPayment.paymentMethod.equalsIgnoreCase("cash")) {
                this.addPayment.chequeLayout.setVisibility(View.GONE);
                this.addPayment.cardLayout.setVisibility(View.GONE);
                this.addPayment.onlineLayout.setVisibility(View.GONE);
            }
            if (this.addPayment.paymentMethod.equalsIgnoreCase("cheque")) {
                this.addPayment.chequeLayout.setVisibility(View.VISIBLE);
                this.addPayment.cardLayout.setVisibility(View.GONE);
                this.addPayment.onlineLayout.setVisibility(View.GONE);
            }
            // Matching is on the whole label, so a label such as "Card" alone would match none of
            // the checks.
            if (this.addPayment.paymentMethod.equalsIgnoreCase("card payment")) {
                this.addPayment.chequeLayout.setVisibility(View.GONE);
                this.addPayment.cardLayout.setVisibility(View.VISIBLE);
                this.addPayment.onlineLayout.setVisibility(View.GONE);
            }
            if (this.addPayment.paymentMethod.equalsIgnoreCase("online payment")) {
                this.addPayment.chequeLayout.setVisibility(View.GONE);
                this.addPayment.cardLayout.setVisibility(View.GONE);
                this.addPayment.onlineLayout.setVisibility(View.VISIBLE);
            }
            // The cheque date is cleared on every selection, whatever the method, so a date picked
            // earlier does not carry over.
            this.addPayment.chequeDateView.setText("");
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
