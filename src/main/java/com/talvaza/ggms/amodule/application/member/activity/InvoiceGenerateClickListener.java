/*
 * Prepares invoice PDF generation for MemberInvoice. It builds the invoice directory path from
 * external storage plus the hdr_ggms string plus "/Invoice/", creates the directory if missing and
 * configures a progress dialog. It then posts GeneratePdfRunnable after 200 ms.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import com.talvaza.ggms.R;

import java.io.File;

class InvoiceGenerateClickListener implements View.OnClickListener
{
    final MemberInvoice memberInvoice;

    InvoiceGenerateClickListener(MemberInvoice memberInvoice)
    {
        this.memberInvoice = memberInvoice;
    }

    @Override
    public void onClick(View view)
    {
        // For example, a storage root "/storage/x" and a hdr_ggms string "G" give
        // "/storage/x/G/Invoice/".
        this.memberInvoice.invoiceDirPath = (Environment.getExternalStorageDirectory() + "/" + this.memberInvoice.getString(R.string.hdr_ggms) + "/Invoice/");
        this.memberInvoice.invoiceDir = new File(this.memberInvoice.invoiceDirPath);
        if (!this.memberInvoice.invoiceDir.exists())
            this.memberInvoice.invoiceDir.mkdirs();
        this.memberInvoice.progressDialog = new ProgressDialog(this.memberInvoice);
        this.memberInvoice.progressDialog.setTitle("Please Wait...");
        this.memberInvoice.progressDialog.setMessage("Generating PDF");
        // The runnable receives this listener, so it reaches the path, directory and dialog stored
        // on memberInvoice above. Those fields must be set before the post.
        new Handler().postDelayed(new GeneratePdfRunnable(this), 200L);
    }
}
