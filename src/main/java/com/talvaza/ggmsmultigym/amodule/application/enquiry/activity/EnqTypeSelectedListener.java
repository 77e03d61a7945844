/*
 * Keeps AddEnquiry's chosen enquiry type in step with the spinner by reading the same position
 * from the parallel name and id lists.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.view.View;
import android.widget.AdapterView;

class EnqTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final AddEnquiry enquiry;

    EnqTypeSelectedListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // selectedId receives the type's name. The id goes to inquiryType, which EnquiryRequest
        // sends as iinq_type.
        enquiry.selectedId = enquiry.inquiryTypeNames.get(position);
        enquiry.inquiryType = enquiry.inquiryTypeIds.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
