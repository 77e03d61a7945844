package com.talvaza.ggms.umodule.activity;

import android.content.DialogInterface;

class DeleteCancelClickListener implements DialogInterface.OnClickListener {
    final TransformAct activity;

    DeleteCancelClickListener(TransformAct act) {
        this.activity = act;
    }

    /**
     * Does nothing; the dialog closes itself when a button is pressed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
