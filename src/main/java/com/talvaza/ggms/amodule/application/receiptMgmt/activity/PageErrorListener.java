package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class PageErrorListener implements Response.ErrorListener
{
    final ReceiptManagement activity;

    PageErrorListener(ReceiptManagement activity) {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError unused)
    {
        // A failed page request is reported with "e" and the list stays shown. As in
        // PageResponseListener, the page load is no longer pending, so the next scroll to the end
        // asks again for the page that failed.
        activity.progressDialog.dismiss();
        activity.loadMoreState="";
        activity.page=activity.page-1;
        activity.receiptAdapter.finishLoading();
        activity.receiptList.setVisibility(View.VISIBLE);
        AddMember.showMessage(activity,"Something Went Wrong","e");
    }
}
