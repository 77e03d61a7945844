package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class InvoicePageErrorListener implements Response.ErrorListener {
    private final InvoiceManagement activity;

    InvoicePageErrorListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // loadMoreState is not cleared here, so no further page load starts after a failure.
        activity.progressDialog.dismiss();
        if (activity.recyclerView.getAdapter() == null
                || activity.recyclerView.getAdapter().getItemCount() == 0) {
            activity.recyclerView.setVisibility(View.GONE);
        }
        AddMember.showMessage(activity, "Loading data completed", "s");
    }
}
