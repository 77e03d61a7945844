/*
 * Copies the chosen plan's values from RenewPlan's parallel lists into the activity's plan fields
 * and puts the planDurationList entry into amountField. The PT expiry-date row is shown only when
 * the plan type is non-empty.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class RenewPlanItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
     final RenewPlan renewPlan;

    RenewPlanItemSelectedListener(RenewPlan renewplan)
    {
        this.renewPlan = renewplan;
    }

    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        // Every list is read at the same position i, so each must have an entry for every spinner
        // row; a shorter list throws IndexOutOfBoundsException.
        renewPlan.planCode = renewPlan.planNameList.get(i);
        renewPlan.planName = renewPlan.planIdList.get(i);
        renewPlan.ptDays = renewPlan.planAmountList.get(i);
        renewPlan.planType = renewPlan.planTypeList.get(i);
        renewPlan.planDays = renewPlan.planDaysList.get(i);
        // The expiry counts the plan's days ("duo"), which planAmountList holds.
        renewPlan.planDurationDays = renewPlan.planAmountList.get(i);
        String duration = renewPlan.planDurationList.get(i);
        renewPlan.amountField.setText(duration);
        // Any non-empty type, for example "PT", shows the row; an empty string hides it.
        if (!renewPlan.planType.equals(""))
        {
            renewPlan.ptExpiryDateLayout.setVisibility(View.VISIBLE);
            return;
        } else
        {
            renewPlan.ptExpiryDateLayout.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * With no selection, the plan fields keep their last values.
     */
    public void onNothingSelected(AdapterView adapterview)
    {
    }
}
