/*
 * Click handler for a view inside a dialog; pressing it closes the Dialog that was passed in at
 * construction.
 */
package app.member.action;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final Dialog dialog;

    CloseDialogClickListener(MemberListAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
