/*
 * Dialog button handler that ignores which button was pressed and passes two empty strings to the
 * action listener of the parent's screen, when one is set.
 */
package app.member.action2;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final RenewExpiryResponse parent;
    DeleteConfirmListener(RenewExpiryResponse parent) { this.parent = parent; }
    public void onClick(DialogInterface dialog, int which) {
        if (parent.screen.actionListener != null) {
            parent.screen.actionListener.onAction("", "");
        }
    }
}
