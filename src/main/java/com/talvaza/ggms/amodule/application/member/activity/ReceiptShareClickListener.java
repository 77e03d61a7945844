/*
 * When storage permission has been granted, captures the receipt layout as a bitmap at its current
 * size and asks MemberReceipt to generate a PDF; otherwise a tap does nothing.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.view.View;

class ReceiptShareClickListener implements View.OnClickListener {
    final MemberReceipt outer;

    ReceiptShareClickListener(MemberReceipt memberReceipt) {
        outer = memberReceipt;
    }

    public void onClick(View v) {

        if (outer.storagePermissionGranted) {
            outer.progressDialog = new ProgressDialog(outer);
            outer.progressDialog.setMessage("Generating...");
            outer.receiptBitmap = MemberReceipt.captureView(outer.rootLayout, outer.rootLayout.getWidth(), outer.rootLayout.getHeight());
            outer.generatePdf();

        }
    }

}
