/*
 * Prepares PDF invoice generation for MemberInvoice. It sets the invoice folder path on the
 * activity, creates the folder if needed, builds a progress dialog, and runs GeneratePdfRunnable
 * 200 ms later.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import app.resources.StringIds;

import java.io.File;

class InvoiceFolderClickListener implements View.OnClickListener {
    final MemberInvoice invoice;
    InvoiceFolderClickListener (MemberInvoice activityFunc){
        invoice=activityFunc;
    }

    @Override
    public void onClick(View view) {
        // Set the filepath
        invoice.invoiceDirPath=Environment.getExternalStorageDirectory() + "/"+invoice.getString(StringIds.hdr_folder)+"/Invoice/";

        // The path resolves under external storage root, then the folder named by the hdr_folder
        // string, then Invoice.
        invoice.invoiceDir = new File(invoice.invoiceDirPath);

        // create the invoice folder if it does not exist yet
        if (!invoice.invoiceDir.exists()) {
            // mkdirs also creates the missing parent folder. Its boolean result is not checked.
            invoice.invoiceDir.mkdirs();
        }


        // The dialog is only built here; it is stored on the activity so the PDF step can use it.
        invoice.progressDialog = new ProgressDialog(invoice);
        invoice.progressDialog.setTitle("Please Wait...");
        invoice.progressDialog.setMessage("Generating PDF");

        // A Handler made without arguments uses the calling thread's Looper, which is the main
        // thread in a click handler, so the runnable runs on the UI thread 200 ms later.
        new Handler().postDelayed(
                new GeneratePdfRunnable(this),200);
    }
}
