package com.talvaza.ggms.amodule.application.enquiry.activity;

/**
 * Any delete failure only closes the dialog, and no message is shown.
 */
class DeleteErrorListener implements c.b.a.t.a_2 {

    final ManageEnquiry enquiry;

     DeleteErrorListener(ManageEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void a(c.b.a.y error) {
        enquiry.progressDialog.dismiss();
    }
}
