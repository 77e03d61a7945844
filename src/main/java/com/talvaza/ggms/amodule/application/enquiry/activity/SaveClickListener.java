/*
 * Saves the enquiry on click by calling readInputs and then submit, in that order so that submit
 * works from the current form values.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    final AddEnquiry enquiry;

    SaveClickListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View view) {
        enquiry.readInputs();
        enquiry.submit();
    }
}
