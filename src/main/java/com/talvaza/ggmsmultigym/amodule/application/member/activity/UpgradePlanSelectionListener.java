/*
 * Handles a plan choice on UpgradePlan. It copies the plan's values from parallel lists at the
 * selected position and fills the amount field. The PT expiry row is shown only for a non-blank PT
 * duration. For a real plan, it recomputes expiry dates from the member's start date and sets the
 * invoice to the price difference.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class UpgradePlanSelectionListener implements AdapterView.OnItemSelectedListener {
    private final UpgradePlan plan;

    UpgradePlanSelectionListener(UpgradePlan plan) {
        this.plan = plan;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        plan.planNameSelected = plan. planNames.get(position);
        plan. planSelected = plan. planIds.get(position);
        plan. durationDays = plan. planDurations.get(position);
        plan. ptDurationDays = plan. ptDurations.get(position);
        plan.selectedPlanType = plan. planTypes.get(position);
        plan.planPrice = plan.  planPrices.get(position);
        plan.amountInput.setText(plan.planPrice);
        if(!plan.     ptDurationDays.equals("")){
            plan. ptExpiryLayout.setVisibility(View.VISIBLE);
        }else{
            plan.        ptExpiryLayout.setVisibility(View.GONE);  }
        if(!plan.planNameSelected.equalsIgnoreCase("Select Plan")){
            plan.      updateExpiryDates(plan.  memberRecord.getStartDate());
            // For example, a price of 5000 with an old amount of 3200 gives 1800, which is then
            // rounded to a whole number. A non-numeric price throws NumberFormatException.
            Double amount = Double.parseDouble(plan.planPrice) -
                    Double.parseDouble(plan. oldPlanAmount);
            plan.      invoiceAmountInput.setText(String.valueOf(Math.round(amount)));
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
