/*
 * On a tap, creates the invoice folder under external storage if it is missing. Then, if
 * MemberInvoice has a usable mobile number, shows a wait dialog and posts an SMS request. The
 * reply goes to PdfResponseListener and a failure goes to InvoiceSmsErrorListener.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;

import com.android.volley.Request;
import com.talvaza.ggms.R;

import java.io.File;

class InvoiceSmsClickListener implements View.OnClickListener {
    final MemberInvoice outer;
    /**
     * One queue is shared by every instance. It is built on first use from the application
     * context, so it does not hold on to an activity.
     */
    private static com.android.volley.RequestQueue requestQueue;

    InvoiceSmsClickListener(MemberInvoice memberInvoice) {
        outer = memberInvoice;
    }


    public void onClick(View v) {
        outer.invoiceDirPath = Environment.getExternalStorageDirectory() + "/" + outer.getString(R.string.hdr_ggms) + "/Invoice/";
        outer.invoiceDir = new File(outer.invoiceDirPath);
        if (!outer.invoiceDir.exists()) {
            outer.invoiceDir.mkdirs();
        }
        // The literal text "null" counts as missing, just like null and the empty string.
        if (outer.cellPhone == null || outer.cellPhone.isEmpty() || outer.cellPhone.equals("null")) {
            AddMember.showMessage(outer, "Mobile number empty", "s");
        } else {
            outer.progressDialog = new ProgressDialog(outer);
            outer.progressDialog.setTitle("Please Wait...");
            outer.progressDialog.show();

            InvoiceSmsRequest invoiceSmsRequest = new InvoiceSmsRequest(this, Request.Method.POST, outer.baseUrl + ("/send_wsms.php").replaceAll(" ", "%20"), new PdfResponseListener(this), new InvoiceSmsErrorListener(this));
            invoiceSmsRequest.setRetryPolicy(new InvoiceSmsRetryPolicy(this));
            if (requestQueue == null) {
                requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(outer.getApplicationContext());
            }
            requestQueue.add(invoiceSmsRequest);
        }

    }
}
