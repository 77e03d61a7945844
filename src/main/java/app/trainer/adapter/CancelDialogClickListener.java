/*
 * Closes the password dialog when its cancel button is pressed, without sending a request or
 * changing the trainer.
 */
package app.trainer.adapter;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final TrainerAdapter adapter;
    final Dialog dialog;

    CancelDialogClickListener(TrainerAdapter adapterRef, Dialog dialogRef) {
        adapter = adapterRef;
        dialog = dialogRef;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
