package com.talvaza.ggms.amodule.application.enquiry.activity;

import com.google.android.material.snackbar.Snackbar;

class CustCategoryErrorListener implements c.b.a.t.a_2 {
    final AddEnquiry enquiry;

    CustCategoryErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void a(c.b.a.y volleyError) {
        // Adds the placeholder pair so the lists still line up. No adapter is built here. 0 is
        // Snackbar.LENGTH_LONG.
        enquiry.custCategoryNames.add("Select Category");
        enquiry.custCategoryIds.add("");
        Snackbar.make(enquiry.rootView, "Something Went Wrong in Cust Type!!", 0).m();
    }
}
