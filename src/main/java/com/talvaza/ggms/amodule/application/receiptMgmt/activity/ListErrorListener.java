/*
 * Error handler for the first-page list request. It closes the progress dialog, hides the list and
 * reports that no receipts were found, whatever the error was.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ListErrorListener implements Response.ErrorListener
{
    final ReceiptManagement activity;

    ListErrorListener(ReceiptManagement activity) {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError unused)
    {
        activity.progressDialog.dismiss();
        // receipts was already replaced by an empty list in loadReceipts, so hiding the list keeps
        // any earlier adapter's rows off screen.
        activity.receiptList.setVisibility(View.GONE);
        AddMember.showMessage(activity,"No Receipts Found","e");
    }
}
