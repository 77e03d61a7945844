/*
 * Handles a plan being picked in the AddMember spinner. It copies the chosen plan's fields out of
 * the screen's parallel lists, then updates the amount, the expiry row, the submit button and the
 * expiry dates. It always ends by re-reading the form and recomputing totals.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddMemberSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final AddMember member;

    AddMemberSpinnerListener(AddMember member) {
        this.member = member;

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        // All plan lists are read at the same position, so they must match the spinner's order and
        // length.
        member.planName = member. planNames.get(position);
        member.planId = member.planGymIds.get(position);
        member.ptExpiryDays = member.planTypes.get(position);
        member.planDays = member. planDurations.get(position);
        String price =member.  planPrices.get(position);
        // A blank plan id leaves every widget untouched, but the totals below still run.
        if(!member.planId.equalsIgnoreCase("")){
            member.amountField.setText(price);
            if(!member.ptExpiryDays.equals("")){
                member.expiryLayout.setVisibility(View.VISIBLE);
            }else{
                member.expiryLayout.setVisibility(View.GONE);  }
            if(member.planName.equalsIgnoreCase("Select Plan")){
                member.   submitButton.setEnabled(false);
            }else{
                member.  submitButton.setEnabled(true);
            }
            // A "true" flag is used up once: it is reset, and this selection skips the expiry
            // update.
            if(member.discountPercentFlag.equals("true")){
                member.discountPercentFlag = "false";
            }else{
                String amountstirng = member.startDateView.getText().toString().trim();
                if(!amountstirng.equals("")){
                    // Expiry dates are recomputed only when a start date has been entered.
                    member.updateExpiryDates(member.startDateView.getText().toString().trim());

                }}
        }
        member.collectFormInput();
        member.calculateTotals();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
