/*
 * Closes the given dialog when a view is tapped.
 */
package app.member.action2;

import android.app.Dialog;
import android.view.View;

class DismissDialogClick implements View.OnClickListener {
    final Dialog dialog;

    final MemberListAdapter screen;

    DismissDialogClick(MemberListAdapter screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
