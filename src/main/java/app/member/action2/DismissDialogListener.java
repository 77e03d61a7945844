/*
 * Click handler that dismisses the one dialog passed in when it was built; the adapter is stored
 * next to it.
 */
package app.member.action2;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final Dialog dialog;

    DismissDialogListener(MemberListAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
