/*
 * Every failure of the list request, including a timeout or network error, is handled the same
 * way: the dialog is dismissed, the list is hidden and "No Receipts Found" is shown.
 */
package com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ReceiptsErrorListener implements Response.ErrorListener {
    final ReceiptManagement activity;

    ReceiptsErrorListener(ReceiptManagement activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        activity.recyclerView.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No Receipts Found","e");
    }
}
