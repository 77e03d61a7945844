package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

class SaveEnquiryErrorListener implements c.b.a.t.a_2 {
    final AddEnquiry enquiry;

    SaveEnquiryErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void a(c.b.a.y error) {
        // Only the progress dialog is closed. No message is shown.
        enquiry.progressDialog.dismiss();
    }
}
