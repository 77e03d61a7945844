package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class EnquiryListErrorListener implements c.b.a.t.a_2 {


    final ManageEnquiry enquiry;
    final String filter;

    EnquiryListErrorListener(ManageEnquiry enquiry, String filter) {
        this.enquiry = enquiry;
        this.filter = filter;
    }

    @Override
    public void a(c.b.a.y error) {
        enquiry.loadingDialog.dismiss();
        enquiry.listContainer.setVisibility(View.GONE);
        // Without a filter, the existing count is reported and emptyView stays hidden. With a
        // filter, emptyView is shown. -2 is Snackbar.LENGTH_INDEFINITE.
        if (filter.equalsIgnoreCase("")) {
            Snackbar.make(enquiry.rootView, "Total: " + String.valueOf(enquiry.enquiries.size()) + " Enquiry", -2).m();
            enquiry.emptyView.setVisibility(View.GONE);
        } else {
            enquiry.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
