/*
 * Handler for the Ok button of the SMS error alert built in SmsResponseListener; it adds no action
 * of its own.
 */
package app.member.action2;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {
    final SmsResponseListener owner;

    DialogOkListener(SmsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
