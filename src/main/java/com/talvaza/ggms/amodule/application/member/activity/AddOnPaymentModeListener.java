/*
 * Payment-mode spinner handler for AddOn. It stores the chosen method string from paymentMethods
 * and shows at most one of the cheque, card and online detail layouts, matching the method names
 * while ignoring case.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddOnPaymentModeListener implements AdapterView.OnItemSelectedListener{

    final AddOn addOn;

    AddOnPaymentModeListener(AddOn addOn) {
        this.addOn = addOn;
    }
    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes paymentMethods directly, so that list must hold the same
        // entries, in the same order, as the spinner's adapter.
        this.addOn.paymentMethod = this.addOn.paymentMethods.get(position);
        // Cash hides all three detail sections. A method that matches none of the four names
        // leaves the layouts as they were.
        if (this.addOn.paymentMethod.equalsIgnoreCase("cash")) {
            this.addOn.chequeLayout.setVisibility(View.GONE);
            this.addOn.cardLayout.setVisibility(View.GONE);
            this.addOn.onlineLayout.setVisibility(View.GONE);
        }
        if (this.addOn.paymentMethod.equalsIgnoreCase("cheque")) {
            this.addOn.chequeLayout.setVisibility(View.VISIBLE);
            this.addOn.cardLayout.setVisibility(View.GONE);
            this.addOn.onlineLayout.setVisibility(View.GONE);
        }
        if (this.addOn.paymentMethod.equalsIgnoreCase("card payment")) {
            this.addOn.chequeLayout.setVisibility(View.GONE);
            this.addOn.cardLayout.setVisibility(View.VISIBLE);
            this.addOn.onlineLayout.setVisibility(View.GONE);
        }
        if (this.addOn.paymentMethod.equalsIgnoreCase("online payment")) {
            this.addOn.chequeLayout.setVisibility(View.GONE);
            this.addOn.cardLayout.setVisibility(View.GONE);
            this.addOn.onlineLayout.setVisibility(View.VISIBLE);
        }
        // The cheque date is cleared on every selection, including re-selecting cheque, so a date
        // picked under one mode is not carried over after switching.
        this.addOn.chequeDateView.setText("");
    }

    /**
     * Nothing-selected is ignored, so the last paymentMethod is kept.
     */
    public void onNothingSelected(android.widget.AdapterView<?> adapterview) {
    }

}
