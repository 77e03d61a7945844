/*
 * Handles the "No" button of the payment delete confirmation.
 */
package app.gym.client.ui.member.adapter.payment;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener deleteClickListener;

    CancelDeleteListener(DeleteClickListener deleteClickListener){
        this.deleteClickListener=deleteClickListener;
    }
    /**
     * Empty on purpose: the dialog closes on the click and nothing is deleted.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
