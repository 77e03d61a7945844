/*
 * Keeps AddEnquiry's chosen customer category in step with the spinner by reading the same
 * position from the parallel id and name lists.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.view.View;
import android.widget.AdapterView;

class CustTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final AddEnquiry enquiry;

    CustTypeSelectedListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder, so picking it stores an empty id, and that id is what
        // EnquiryRequest sends as icust_type.
        enquiry.custType = enquiry.custTypeIds.get(position);
        enquiry.custTypeName = enquiry.custTypeNames.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
