package app.member.action;

import android.app.Dialog;

/**
 * On any request error, closes both the progress dialog and the gift-days dialog.
 */
class DismissDialogsErrorListener implements c.b.a.t.a_2 {
    final MemberListAdapter owner;
    final Dialog dialog;

    DismissDialogsErrorListener(MemberListAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void a(c.b.a.y error) {
        owner.progressDialog.dismiss();
        dialog.dismiss();
    }
}
