package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

/**
 * Only closes the dialog. No message is shown for a failed update.
 */
class UpdateEnquiryErrorListener implements c.b.a.t.a_2 {
    final AddEnquiry activity;

    UpdateEnquiryErrorListener(AddEnquiry addEnquiry) {
        this.activity = addEnquiry;
    }

    @Override
    public void a(c.b.a.y error) {
        this.activity.progressDialog.dismiss();
    }
}
