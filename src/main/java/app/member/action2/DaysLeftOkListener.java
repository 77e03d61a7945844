/*
 * Handles the OK button of the days-left dialog by sending an empty action through the adapter's
 * action listener.
 */
package app.member.action2;

import android.content.DialogInterface;

class DaysLeftOkListener implements DialogInterface.OnClickListener {
    final DaysLeftResponse owner;

    DaysLeftOkListener(final DaysLeftResponse daysLeftResponse) {
        this.owner = daysLeftResponse;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        // The listener is optional, so a null listener simply means the tap only closes the
        // dialog.
        if (this.owner.screen.actionListener != null) {
            this.owner.screen.actionListener.onAction("", "");
        }
    }
}
