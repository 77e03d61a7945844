/*
 * Dialog button handler whose onClick body is empty, so a press runs nothing beyond what the
 * dialog itself does.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final AssignDiet diet;

    NoOpDialogClickListener(AssignDiet activity) {
        diet = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
