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
        // A failed page request is reported as the end of the data, using "s" rather than "e", and
        // the list stays shown.
        activity.progressDialog.dismiss();
        activity.receiptList.setVisibility(View.VISIBLE);
        AddMember.showMessage(activity,"Loading data completed","s");
    }
}
