/*
 * Dialog button handler with an empty body. The alert still closes on press, as AlertDialog
 * buttons do by default.
 */
package app.member.action;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final GiftDaysResponseListener owner;

    NoOpDialogClickListener(GiftDaysResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //NOP
    }
}
