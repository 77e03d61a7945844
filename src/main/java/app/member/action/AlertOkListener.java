/*
 * Positive-button handler for the SMS error alert; its click method runs no code of its own, and
 * the alert closes as usual.
 */
package app.member.action;

import android.content.DialogInterface;

class AlertOkListener implements DialogInterface.OnClickListener {

    final SmsResponseListener callback;

    AlertOkListener(SmsResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) { }
}
