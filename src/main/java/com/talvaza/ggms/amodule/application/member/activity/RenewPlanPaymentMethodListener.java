/*
 * Spinner listener for the renew-plan payment method. It stores the entry of paymentMethodList at
 * the chosen position and shows the one detail layout matching it (cheque, card payment or online
 * payment), hiding all three for cash. Matching ignores case; a value matching none leaves the
 * layouts as they were.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class RenewPlanPaymentMethodListener implements AdapterView.OnItemSelectedListener {
   final RenewPlan owner;
   RenewPlanPaymentMethodListener(RenewPlan owner) {
        this.owner=owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes paymentMethodList directly, so the list must be in the same order as
        // the spinner's items.
        owner.paymentMethodSelected = owner.paymentMethodList.get(i);
        if(owner.paymentMethodSelected.equalsIgnoreCase("cash")){
            owner.chequeLayout.setVisibility(View.GONE);
           owner. cardLayout.setVisibility(View.GONE);
           owner. onlineLayout.setVisibility(View.GONE);
        }
        if(owner.paymentMethodSelected.equalsIgnoreCase("cheque")){
            owner.chequeLayout.setVisibility(View.VISIBLE);
           owner. cardLayout.setVisibility(View.GONE);
           owner. onlineLayout.setVisibility(View.GONE);
        }
        if(owner.paymentMethodSelected.equalsIgnoreCase("card payment")){
           owner. chequeLayout.setVisibility(View.GONE);
          owner.  cardLayout.setVisibility(View.VISIBLE);
           owner. onlineLayout.setVisibility(View.GONE);
        }
        if(owner.paymentMethodSelected.equalsIgnoreCase("online payment")){
           owner. chequeLayout.setVisibility(View.GONE);
           owner. cardLayout.setVisibility(View.GONE);
           owner. onlineLayout.setVisibility(View.VISIBLE);
        }
       // Cleared on every selection, cash and a re-picked method included, so an earlier cheque
       // date does not carry over to a new method.
       owner. chequeDateView.setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
