/*
 * Spinner listener for the upgrade-plan payment method. It stores the entry of paymentTypes at the
 * chosen position and shows only the matching detail layout (cheque, card payment or online
 * payment), hiding all three for cash. Matching ignores case; an unmatched value leaves visibility
 * unchanged.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class UpgradePlanPaymentMethodListener implements AdapterView.OnItemSelectedListener {
   final UpgradePlan owner;
   UpgradePlanPaymentMethodListener(UpgradePlan owner) {
        this.owner=owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Indexes paymentTypes by spinner position, so both must share the same order.
        owner.selectedPaymentType = owner.paymentTypes.get(i);
        if(owner.selectedPaymentType.equalsIgnoreCase("cash")){
            owner.chequeLayout.setVisibility(View.GONE);
            owner.cardLayout.setVisibility(View.GONE);
            owner.onlineLayout.setVisibility(View.GONE);
        }
        if(owner.selectedPaymentType.equalsIgnoreCase("cheque")){
            owner.chequeLayout.setVisibility(View.VISIBLE);
            owner.cardLayout.setVisibility(View.GONE);
            owner.onlineLayout.setVisibility(View.GONE);
        }
        if(owner.selectedPaymentType.equalsIgnoreCase("card payment")){
            owner.chequeLayout.setVisibility(View.GONE);
            owner.cardLayout.setVisibility(View.VISIBLE);
            owner.onlineLayout.setVisibility(View.GONE);
        }
        if(owner.selectedPaymentType.equalsIgnoreCase("online payment")){
            owner.chequeLayout.setVisibility(View.GONE);
            owner.cardLayout.setVisibility(View.GONE);
            owner.onlineLayout.setVisibility(View.VISIBLE);
        }
        // Cleared on every selection, even for the same or a cash method, so a stale cheque date
        // is not kept.
        owner.chequeDateText.setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
