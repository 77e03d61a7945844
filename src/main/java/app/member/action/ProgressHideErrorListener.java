package app.member.action;

/**
 * On any request error, only the progress dialog is dismissed.
 */
class ProgressHideErrorListener implements c.b.a.t.a_2 {
    final MemberListAdapter owner;

    ProgressHideErrorListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.b.a.y error) {
        owner.progressDialog.dismiss();
    }
}
