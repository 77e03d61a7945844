package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class InvoicePageErrorListener implements Response.ErrorListener {
    private final InvoiceManagement activity;

    InvoicePageErrorListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The server answers a page past the last one with no page, which is reported as the end
        // of the data and starts no further page load. A page that never arrived (no connection
        // or a timeout) is no longer pending, so the next scroll to the end asks for it again.
        activity.progressDialog.dismiss();
        if (activity.recyclerView.getAdapter() == null
                || activity.recyclerView.getAdapter().getItemCount() == 0) {
            activity.recyclerView.setVisibility(View.GONE);
        }
        if (error instanceof NetworkError || error instanceof TimeoutError) {
            activity.loadMoreState = "";
            activity.page = activity.page - 1;
            activity.adapter.finishLoading();
            AddMember.showMessage(activity, "Something Went Wrong", "e");
        } else {
            AddMember.showMessage(activity, "Loading data completed", "s");
        }
    }
}
