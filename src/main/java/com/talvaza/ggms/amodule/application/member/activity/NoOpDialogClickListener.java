/*
 * Dialog button handler that does nothing, so pressing the button only lets the dialog close
 * itself.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {


    private final PdfResponseListener pdfResponseListener;

    NoOpDialogClickListener(PdfResponseListener pdfResponseListener) {
        this.pdfResponseListener = pdfResponseListener;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
