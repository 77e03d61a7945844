package app.member.action;

import android.app.ProgressDialog;

class ProgressDismissListener implements c.b.a.t.a_2 {

    final MemberListAdapter presenter;
    final ProgressDialog dialog;

    ProgressDismissListener(MemberListAdapter adapter, ProgressDialog dialog) {
        this.presenter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void a(c.b.a.y error) {
        // Closes the dialog given at construction, not the adapter's progressDialog, and shows no
        // error.
        dialog.dismiss();
    }
}
