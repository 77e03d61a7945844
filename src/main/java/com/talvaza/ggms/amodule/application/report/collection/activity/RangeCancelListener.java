/*
 * Closes the range dialog without applying anything. reportBy keeps whatever the radio group last
 * set, but the next showRangeDialog resets it to "day".
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import android.app.Dialog;
import android.view.View;

class RangeCancelListener implements View.OnClickListener{
    final CollectionReport report;
    final Dialog dialog;

    RangeCancelListener(final CollectionReport collectionreport,final Dialog dialog) {
        this.dialog=dialog;
        report = collectionreport;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
