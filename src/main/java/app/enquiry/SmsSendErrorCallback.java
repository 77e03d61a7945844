package app.enquiry;

class SmsSendErrorCallback implements c.b.a.t.a_2 {
    final EnquiryAdapter activity;

    SmsSendErrorCallback(EnquiryAdapter enquiryAdapter) {
        this.activity = enquiryAdapter;
    }

    @Override
    public void a(c.b.a.y volleyError) {
        // Only closes the progress dialog; no error text is shown.
        this.activity.progressDialog.dismiss();
    }
}
