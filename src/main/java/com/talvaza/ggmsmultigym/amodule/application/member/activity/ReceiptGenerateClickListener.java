/*
 * Click handler on the receipt screen that, once permission is granted, draws the root layout into
 * a bitmap at its current width and height, stores it on the receipt and then calls generatePdf.
 * Without permission the click does nothing.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;

class ReceiptGenerateClickListener implements View.OnClickListener {
    final MemberReceipt receipt;
    ReceiptGenerateClickListener(MemberReceipt receipt) {
        this.receipt = receipt;
    }

    @Override
    public void onClick(View v) {
        if (receipt.permissionGranted) {
            receipt.progressDialog = new ProgressDialog(receipt);
            receipt.progressDialog.setMessage("Generating...");
            LinearLayout layout = receipt.rootLayout;
            receipt.bmp = MemberReceipt.createBitmapFromView(
                    layout,
                    layout.getWidth(),
                    receipt.rootLayout.getHeight()
            );
            receipt.generatePdf();
        }
    }
}
