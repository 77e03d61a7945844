/*
 * Handles the OK button on the dialog that EditExpenseResponseListener shows when an update fails.
 * Its click handler is empty, so tapping OK just closes the dialog.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.content.DialogInterface;

class EditDialogOkListener implements DialogInterface.OnClickListener {

    final EditExpenseResponseListener listener;

    EditDialogOkListener(EditExpenseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
