package app.enquiry;

class AddThreadErrorListener implements c.b.a.t.a_2 {
    final EnquiryAdapter owner;

    AddThreadErrorListener(EnquiryAdapter owner) {
        this.owner = owner;
    }

    /**
     * On failure both dialogs close and no message is shown.
     */
    @Override
    public void a(c.b.a.y volleyError) {
        owner.progressDialog.dismiss();
        owner.bottomSheet.dismiss();
    }
}
