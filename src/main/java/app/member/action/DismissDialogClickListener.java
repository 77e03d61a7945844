/*
 * Click handler for a view inside a dialog; pressing it dismisses the Dialog it was given at
 * construction and does nothing else.
 */
package app.member.action;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final Dialog dialog;

    DismissDialogClickListener(MemberListAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
