/*
 * On each plan spinner selection, copies the values at that position from AddPayment's lists into
 * its selected fields and shows the amount. The expiry date is recomputed unless this is the first
 * load, and then inputs and totals are refreshed.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

    class AddPaymentItemSelectedListener implements AdapterView.OnItemSelectedListener {
        final AddPayment addPayment;

        AddPaymentItemSelectedListener(AddPayment addPayment) {
            this.addPayment = addPayment;
        }

        public void onItemSelected(AdapterView<?> parent, View arg1, int position, long l) {
            // Four of the five lists are read at the spinner position, so they must share its length
            // and order.
            this.addPayment.selectedPlanName = this.addPayment.planNames.get(position);
            this.addPayment.selectedPlanId = this.addPayment.planIds.get(position);
            // durationDays comes from planAmounts and selectedPlanAmount from planTypes;
            // amountView displays the latter.
            this.addPayment.durationDays = this.addPayment.planAmounts.get(position);
            this.addPayment.selectedPlanAmount = this.addPayment.planTypes.get(position);
            this.addPayment.amountView.setText(this.addPayment.selectedPlanAmount);
            // firstLoad is a "true"/"false" string. The first selection only clears it, leaving
            // the loaded expiry date alone; later selections recompute the expiry date when a
            // start date is filled in.
            if (this.addPayment.firstLoad.equals("true")) {
                this.addPayment.firstLoad = "false";
            } else if (!this.addPayment.startDateView.getText().toString().trim().equals("")) {
                this.addPayment.computeExpiryDate(this.addPayment.startDateView.getText().toString().trim());
            }
            // Inputs are re-read after the expiry update, so the totals use the newly selected
            // plan's values.
            this.addPayment.readInputs();
            this.addPayment.recalculateTotals();
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
