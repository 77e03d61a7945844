/*
 * Positive-button handler for the delete confirmation: it captures the diet id when the dialog is
 * built and passes that id to the screen's deleteDiet when Yes is tapped.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    final ManageDiet referenceOfObject;
    final String dietId;

    ConfirmDeleteListener(ManageDiet referenceOfObject, String dietId) {
        this.referenceOfObject = referenceOfObject;
        this.dietId = dietId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        referenceOfObject.deleteDiet(dietId);
    }
}
