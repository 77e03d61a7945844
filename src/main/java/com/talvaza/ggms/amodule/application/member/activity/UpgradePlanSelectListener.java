/*
 * Selection handler for UpgradePlan's plan spinner. The position indexes six parallel lists to set
 * the chosen plan's name, id, day counts, type and price. It puts the price in amountInput and
 * shows the PT expiry section only when the PT days value is non-empty.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class UpgradePlanSelectListener implements AdapterView.OnItemSelectedListener{

    final UpgradePlan upgradePlan;

    UpgradePlanSelectListener(UpgradePlan upgradePlan) {
        this.upgradePlan = upgradePlan;
    }
    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {

        upgradePlan.previousPlanName = upgradePlan.planNames.get(position);
        upgradePlan.selectedPlanId = upgradePlan.planIds.get(position);
        upgradePlan.planDays = upgradePlan.planAmounts.get(position);
        upgradePlan.ptDays = upgradePlan.planDurations.get(position);
        upgradePlan.planTypeValue = upgradePlan.planTypes.get(position);
        upgradePlan.planPrice = upgradePlan.planDiscounts.get(position);
        upgradePlan.amountInput.setText(upgradePlan.planPrice);
        if (!upgradePlan.ptDays.equals("")) {
            upgradePlan.ptExpiryLayout.setVisibility(View.VISIBLE);

        } else {
            upgradePlan.ptExpiryLayout.setVisibility(View.GONE);

        }
        // For a real plan, expiry dates are recalculated from the member's existing start date.
        // The invoice amount is the price difference truncated to an int: a new price of 1500.0
        // minus an old price of 999.5 gives 500.5, shown as "500". Both strings must parse as
        // numbers, or NumberFormatException is thrown.
        if (!upgradePlan.previousPlanName.equalsIgnoreCase("Select Plan")) {

            upgradePlan.updateExpiryDates(upgradePlan.member.getStartDate());
            // Amount to pay is the new plan price minus the old plan amount
            upgradePlan.invoiceAmountInput.setText(String.valueOf(
                    (int) (Double.parseDouble(upgradePlan.planPrice) - Double.parseDouble(upgradePlan.oldPlanAmount))));
        }
    }

    public void onNothingSelected(android.widget.AdapterView<?> adapterview) {
    }

}
