/*
 * Yes button of the delete dialog; it holds the id captured when the dialog was built and passes
 * it to deleteCyleRo on click.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final ManageCyleRo owner;
    final String cyleRoId;
    ConfirmDeleteListener(ManageCyleRo o, String etId) {
        owner = o;
        cyleRoId = etId;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.deleteCyleRo(cyleRoId);
    }
}
