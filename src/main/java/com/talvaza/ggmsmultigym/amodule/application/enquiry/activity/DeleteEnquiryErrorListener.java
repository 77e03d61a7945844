package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

/**
 * Only closes the progress dialog. The failure is not shown and the list is not reloaded.
 */
class DeleteEnquiryErrorListener implements c.b.a.t.a_2 {
    final ManageEnquiry activity;

    DeleteEnquiryErrorListener(ManageEnquiry act) {
        this.activity = act;
    }

    @Override
    public void a(c.b.a.y volleyError) {
        this.activity.progressDialog.dismiss();
    }
}
