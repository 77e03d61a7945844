package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddMemberSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final AddMember member;

    AddMemberSpinnerListener(AddMember member) {
        this.member = member;

    }


    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1,
                               int position, long id) {
        // Plan lists are parallel and indexed by spinner position, so they must stay the same
        // length and order.
        member. selectedPlanName = member. planNames.get(position);
        member. selectedPlanId = member. planIds.get(position);
        member. selectedAmount = member. planAmounts.get(position);
        member. selectedDuration = member. planDurations.get(position);
        String price =member.  planPrices.get(position);
        // An empty plan id skips the price, duration, button and amount updates.
        if(!member.selectedPlanId.equalsIgnoreCase("")){
            member.priceView.setText(price);
            if(!member.selectedDuration.equals("")){
                member.durationLayout.setVisibility(View.VISIBLE);
            }else{
                member.durationLayout.setVisibility(View.GONE);  }
            if(member.  selectedPlanName.equalsIgnoreCase("Select Plan")){
                member.   submitButton.setEnabled(false);
            }else{
                member.  submitButton.setEnabled(true);
            }
            // The string flag suppresses the amount recalculation for exactly one selection, then
            // resets.
            if(member.   ignoreNextSelection.equals("true")){
                member.  ignoreNextSelection = "false";
            }else{
                String amountstirng = member.  amountInput.getText().toString().trim();
                if(!amountstirng.equals("")){
                    member.       updateFromAmount(member. amountInput.getText().toString().trim());

                }}
        }
        // Summary and display refresh on every selection, including empty-id entries.
        member.updateSummary();
        member.refreshDisplay();
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

}
