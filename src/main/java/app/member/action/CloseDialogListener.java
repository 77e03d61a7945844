/*
 * Closes the adapter's bottom sheet; the field is read at click time, so it closes whatever sheet
 * the adapter holds then.
 */
package app.member.action;

import android.view.View;

class CloseDialogListener implements View.OnClickListener {

    final MemberListAdapter presenter;

    CloseDialogListener(MemberListAdapter adapter) {
        this.presenter = adapter;
    }

    @Override
    public void onClick(View view) {
        presenter.bottomSheet.dismiss();
    }
}
