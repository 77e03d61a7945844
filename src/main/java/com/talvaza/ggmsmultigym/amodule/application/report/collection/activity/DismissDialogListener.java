/*
 * Closes the dialog it was given when the bound view is clicked, leaving the report's query, label
 * and data unchanged.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final CollectionReport report;
    final Dialog dialog;

    DismissDialogListener(CollectionReport report, Dialog dialog) {
        this.report = report;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
