package com.talvaza.ggms.amodule.application.enquiry.activity;

/**
 * Any update failure only closes the dialog, and the form keeps its values.
 */
class UpdateErrorListener implements c.b.a.t.a_2 {

    final AddEnquiry enquiry;

     UpdateErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void a(c.b.a.y error) {
        enquiry.progressDialog.dismiss();
    }
}
