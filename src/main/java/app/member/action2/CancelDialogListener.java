/*
 * Click handler that closes the dialog it was built with and does nothing else with the entered
 * data.
 */
package app.member.action2;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final Dialog dialog;

    CancelDialogListener(MemberListAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
