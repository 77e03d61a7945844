package app.enquiry;

class SmsSettings implements c.b.a.v {
    final EnquiryAdapter activity;

    SmsSettings(EnquiryAdapter enquiryAdapter) {
        this.activity = enquiryAdapter;
    }

    /**
     * Both getters return the same fixed value, 50000.
     */
    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    /**
     * The error is ignored and never rethrown.
     */
    @Override
    public void a(c.b.a.y volleyError) throws c.b.a.y {
    }
}
