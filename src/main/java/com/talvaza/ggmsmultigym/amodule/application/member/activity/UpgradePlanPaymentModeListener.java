/*
 * Shows the one detail section matching the payment method chosen in the UpgradePlan spinner and
 * stores the choice in paymentMethodSelected.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class UpgradePlanPaymentModeListener implements AdapterView.OnItemSelectedListener {

    final UpgradePlan upgradePlan;

    UpgradePlanPaymentModeListener(final UpgradePlan upgradePlan){
        this.upgradePlan = upgradePlan;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int position, long id) {

        // position indexes paymentMethods, which must list the methods in the spinner's order.
        upgradePlan.paymentMethodSelected = upgradePlan.paymentMethods.get(position);

        // Matching ignores case; "cash" hides all three sections, and a value matching none of the
        // four names leaves their visibility unchanged.
        if(upgradePlan.paymentMethodSelected.equalsIgnoreCase("cash")){
            upgradePlan.chequeLayout.setVisibility(View.GONE);
            upgradePlan.cardLayout.setVisibility(View.GONE);
            upgradePlan.onlineLayout.setVisibility(View.GONE);
        }

        if(upgradePlan.paymentMethodSelected.equalsIgnoreCase("cheque")){
            upgradePlan.chequeLayout.setVisibility(View.VISIBLE);
            upgradePlan.cardLayout.setVisibility(View.GONE);
            upgradePlan.onlineLayout.setVisibility(View.GONE);
        }

        if(upgradePlan.paymentMethodSelected.equalsIgnoreCase("card payment")){
            upgradePlan.chequeLayout.setVisibility(View.GONE);
            upgradePlan.cardLayout.setVisibility(View.VISIBLE);
            upgradePlan.onlineLayout.setVisibility(View.GONE);
        }

        if(upgradePlan.paymentMethodSelected.equalsIgnoreCase("online payment")){
            upgradePlan.chequeLayout.setVisibility(View.GONE);
            upgradePlan.cardLayout.setVisibility(View.GONE);
            upgradePlan.onlineLayout.setVisibility(View.VISIBLE);
        }
        // The cheque date text is cleared on every selection, whatever method is picked, so a date
        // entered earlier must be picked again.
        upgradePlan.chequeDateView.setText("");
    }


    /**
     * Nothing selected changes neither the stored method nor the sections.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
