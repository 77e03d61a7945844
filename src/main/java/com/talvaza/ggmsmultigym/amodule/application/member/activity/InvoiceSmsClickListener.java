/*
 * Click handler for a MemberInvoice screen that first makes sure an Invoice folder exists on
 * external storage. Then, if the invoice's cellPhone holds a number, it shows a progress dialog
 * and POSTs to send_wsms.php with Volley. The request body, the response, the error and the retry
 * behaviour all come from classes that receive this listener. A blank number only shows a message.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;
import com.android.volley.Request;

import java.io.File;

import app.resources.StringIds;

class InvoiceSmsClickListener implements View.OnClickListener {
    final MemberInvoice invoice;
    private static com.android.volley.RequestQueue requestQueue;

    InvoiceSmsClickListener(MemberInvoice invoice) {
        this.invoice = invoice;
    }

    @Override
    public void onClick(View v) {
        // The path is rebuilt on every click and written back onto the invoice object, so the
        // folder path is state shared with that screen.
        invoice.invoiceDirPath = Environment.getExternalStorageDirectory() + "/" + invoice.getString(StringIds.hdr_folder) + "/Invoice/";
        invoice.invoiceDir = new File(invoice.invoiceDirPath);
        // mkdirs also creates any missing parent folders; its result is not checked.
        if (!invoice.invoiceDir.exists()){
            invoice.invoiceDir.mkdirs();
        }

        // The literal text "null" counts as no number, the same as null or an empty string.
        if(invoice.cellPhone!=null && !invoice.cellPhone.isEmpty()&& !invoice.cellPhone.equals("null")){

            invoice.progressDialog = new ProgressDialog(invoice);
            invoice.progressDialog.setTitle("Please Wait...");
            invoice.progressDialog.show();

            String url = invoice.baseUrl + "/send_wsms.php".replaceAll(" ", "%20");

            com.android.volley.Request<String> request = new InvoiceParamsRequest(this, Request.Method.POST, url, new InvoiceSendListener(this), new InvoiceSendErrorListener(this));

            // set the retry policy...
            request.setRetryPolicy(new InvoiceRetryPolicy(this));
            // The queue is static, so it is built once from the application context and shared by
            // every instance of this listener.
            if (requestQueue == null) {
                requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(invoice.getApplicationContext());
            }
            requestQueue.add(request);
        }
        else{
            AddMember.showMessage(invoice, "Mobile number empty", "s");
        }
    }

}
