package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import android.view.View;

import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class PageErrorListener implements Response.ErrorListener
{
    final ReceiptManagement activity;

    PageErrorListener(ReceiptManagement activity) {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError error)
    {
        // The server answers a page past the last one with no page, which is reported as the end
        // of the data. A page that never arrived (no connection or a timeout) is no longer
        // pending, as in PageResponseListener, so the next scroll to the end asks for it again.
        activity.progressDialog.dismiss();
        activity.receiptList.setVisibility(View.VISIBLE);
        if (error instanceof NetworkError || error instanceof TimeoutError) {
            activity.loadMoreState="";
            activity.page=activity.page-1;
            activity.receiptAdapter.finishLoading();
            AddMember.showMessage(activity,"Something Went Wrong","e");
        } else {
            AddMember.showMessage(activity,"Loading data completed","s");
        }
    }
}
