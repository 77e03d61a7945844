package app.enquiry.followup;

class DismissDialogsListener implements c.b.a.t.a_2 {

    final EnquiryAdapter activity;

    DismissDialogsListener( EnquiryAdapter activity){
        this.activity = activity;
    }

    /**
     * On failure both the progress dialog and the bottom sheet close, so the sheet must be
     * reopened to retry.
     */
    @Override
    public void a(c.b.a.y error) {
        activity.progressDialog.dismiss();
        activity.bottomSheet.dismiss();
    }
}
