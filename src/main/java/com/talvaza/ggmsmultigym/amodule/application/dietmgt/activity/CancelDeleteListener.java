/*
 * Negative-button handler for the delete confirmation: its empty onClick leaves the diet
 * untouched, and the dialog closes on the button press by itself.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {

    final ManageDiet screen;

    CancelDeleteListener(
            ManageDiet screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
