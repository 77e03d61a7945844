/*
 * Closes the dialog it was built with when the attached view is tapped; the click does nothing
 * else.
 */
package app.member.action;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {

    final MemberListAdapter owner;
    final Dialog dialog;

    DismissClickListener2(MemberListAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
