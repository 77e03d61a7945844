/*
 * Copies the chosen customer category's id and name into AddEnquiry when the spinner selection
 * changes, using the same position for both parallel lists.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.view.View;
import android.widget.AdapterView;

class CustCategorySelectListener implements AdapterView.OnItemSelectedListener {

    final AddEnquiry enquiry;

    CustCategorySelectListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
        // Position 0 is the placeholder, so its id is the empty string.
        enquiry.custCategoryId = enquiry.custCategoryIds.get(position);
        enquiry.selectedCustCategory = enquiry.custCategoryNames.get(position);
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
