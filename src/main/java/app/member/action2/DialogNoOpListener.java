/*
 * DialogInterface button listener that does nothing itself, so pressing the button only has the
 * dialog's default effect.
 */
package app.member.action2;

import android.content.DialogInterface;

class DialogNoOpListener implements DialogInterface.OnClickListener {
    final GiftDaysResponseListener parent;

    DialogNoOpListener(GiftDaysResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) { }
}
