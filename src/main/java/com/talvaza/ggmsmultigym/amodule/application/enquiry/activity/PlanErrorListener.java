package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import com.google.android.material.snackbar.Snackbar;

class PlanErrorListener implements c.b.a.t.a_2 {
    final AddEnquiry enquiry;

    PlanErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void a(c.b.a.y error) {
        // Adds only the placeholder entries. No adapter is set and the spinner is not enabled
        // here.
        enquiry.planNames.add("Select Plan");
        enquiry.planIds.add("");
        enquiry.planAmounts.add("");
        enquiry.planDurations.add("");
        Snackbar.make(enquiry.rootLayout, "Something Went Wrong in Plan!!", Snackbar.LENGTH_LONG).m();
    }
}
