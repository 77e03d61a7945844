/*
 * Copies the chosen plan into AddEnquiry whenever the plan spinner changes. It reads one position
 * from the four parallel plan lists and writes the value from planDurations into the visible
 * amount field.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.view.View;
import android.widget.AdapterView;

class PlanSelectedListener implements AdapterView.OnItemSelectedListener {
    final AddEnquiry enquiry;

    PlanSelectedListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        enquiry.unusedText = enquiry.planNames.get(position);
        // packageName takes the plan id, which EnquiryRequest sends as package. The placeholder
        // gives an empty string.
        enquiry.packageName = enquiry.planIds.get(position);
        // enquiryId receives the value from planAmounts, which was filled from each row's duo
        // field.
        enquiry.enquiryId = enquiry.planAmounts.get(position);
        String planDuration = enquiry.planDurations.get(position);
        // The amount field shows the value from planDurations, which was filled from each row's
        // price field.
        enquiry.amountField.setText(planDuration);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
