/*
 * Applies the chosen plan to AddEnquiry: the name, id, duration and price are read at the same
 * position from four parallel lists, and the price is written into amountField.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.view.View;
import android.widget.AdapterView;

class PackageSelectListener implements AdapterView.OnItemSelectedListener {
    final AddEnquiry enquiry;

    PackageSelectListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
        enquiry.selectedPlanName = enquiry.planNames.get(position);
        // The plan id, not its name, goes into packageName, which SaveEnquiryRequest sends as
        // package.
        enquiry.packageName = enquiry.planIds.get(position);
        enquiry.selectedPlanDuration = enquiry.planDurations.get(position);
        String desc = enquiry.planPrices.get(position);
        enquiry.amountField.setText(desc);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
