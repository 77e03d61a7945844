/*
 * Records the enquiry type chosen in the spinner, reading the name and id from the parallel lists
 * at the spinner position; the placeholder at position 0 yields an empty id.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.view.View;
import android.widget.AdapterView;

class CyleRoSelectListener implements AdapterView.OnItemSelectedListener {


    final AddEnquiry enquiry;

    CyleRoSelectListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
        enquiry.selectedCyleRo = enquiry.cyleRoNames.get(position);
        enquiry.cyleRoId = enquiry.cyleRoIds.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
