/*
 * Shows only the detail section that matches the payment method chosen on AddMember, and clears
 * the cheque date on every change.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddMemberPaymentModeListener implements AdapterView.OnItemSelectedListener {
    final AddMember owner;

    AddMemberPaymentModeListener(AddMember owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        // paymentTypeItems must line up index for index with the spinner's entries.
        owner.paymentMethod = owner.paymentTypeItems.get(i);

        // Matches are case-insensitive and mutually exclusive; a method other than these four
        // leaves the three layouts as they were.
        if (owner.paymentMethod.equalsIgnoreCase("cash")) {
            owner.chequeLayout.setVisibility(View.GONE);
            owner.cardLayout.setVisibility(View.GONE);
            owner.onlineLayout.setVisibility(View.GONE);
        }
        if (owner.paymentMethod.equalsIgnoreCase("cheque")) {
            owner.chequeLayout.setVisibility(View.VISIBLE);
            owner.cardLayout.setVisibility(View.GONE);
            owner.onlineLayout.setVisibility(View.GONE);
        }
        if (owner.paymentMethod.equalsIgnoreCase("card payment")) {
            owner.chequeLayout.setVisibility(View.GONE);
            owner.cardLayout.setVisibility(View.VISIBLE);
            owner.onlineLayout.setVisibility(View.GONE);
        }
        if (owner.paymentMethod.equalsIgnoreCase("online payment")) {
            owner.chequeLayout.setVisibility(View.GONE);
            owner.cardLayout.setVisibility(View.GONE);
            owner.onlineLayout.setVisibility(View.VISIBLE);
        }

        // Runs for every selection, so a cheque date never carries over after switching methods,
        // even when cheque is picked again.
        owner.chequeDateView.setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
