/*
 * Button handler that closes the dialog it was built with and does nothing else.
 */
package app.member.action2;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final Dialog dialog;
    DialogDismissListener(MemberListAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    public void onClick(View v) { dialog.dismiss(); }
}
