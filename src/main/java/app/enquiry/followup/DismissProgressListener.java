package app.enquiry.followup;

class DismissProgressListener implements c.b.a.t.a_2 {
    final EnquiryAdapter activity;

    DismissProgressListener( EnquiryAdapter activity){
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.y error) {
        // Only the progress dialog closes; any open sheet or dialog stays.
        activity.progressDialog.dismiss();
    }
}
