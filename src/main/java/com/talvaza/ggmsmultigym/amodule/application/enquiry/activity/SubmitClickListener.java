/*
 * A submit button handler that calls readInputs and then validateAndSubmit on AddEnquiry, in that
 * order, on every click.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final AddEnquiry enquiry;

    SubmitClickListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View view) {
        enquiry.readInputs();
        enquiry.validateAndSubmit();
    }
}
