package app.member.action;

class SmsErrorListener implements c.b.a.t.a_2 {

    final MemberListAdapter presenter;

    SmsErrorListener(MemberListAdapter adapter) {
        this.presenter = adapter;
    }

    @Override
    public void a(c.b.a.y error) {
        // Only closes the progress dialog; the user sees no message.
        presenter.progressDialog.dismiss();
    }
}
