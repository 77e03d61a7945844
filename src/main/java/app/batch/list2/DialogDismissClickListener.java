/*
 * Closes the gym selection dialog without sending anything. Whatever selection sits in the
 * "assignedGym" preferences stays there until showGymDialog clears it next time.
 */
package app.batch.list2;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    final BatchAdapter batchAdapter;

    final Dialog dialog;

    DialogDismissClickListener(BatchAdapter batchAdapter, Dialog dialog) {
        this.batchAdapter = batchAdapter;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
