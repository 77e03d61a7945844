package app.enquiry.followup;

class SmsRetryPolicy implements c.b.a.v {
    final EnquiryAdapter activity;

    SmsRetryPolicy( EnquiryAdapter activity){
        this.activity = activity;
    }

    @Override
    public int a() {
        // Both a() and b() return 50000; a(error) returns without throwing.
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {

    }
}
