package com.talvaza.ggms.amodule.application.enquiry.activity;

class SaveErrorListener implements c.b.a.t.a_2 {
    final AddEnquiry enquiry;

    SaveErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void a(c.b.a.y volleyError) {
        // Only closes the progress dialog. No message is shown for a failed save.
        enquiry.progressDialog.dismiss();
    }
}
