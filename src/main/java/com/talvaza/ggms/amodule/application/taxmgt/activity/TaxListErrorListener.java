package com.talvaza.ggms.amodule.application.taxmgt.activity;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class TaxListErrorListener implements Response.ErrorListener {
    final TaxManagment activity;

    TaxListErrorListener(TaxManagment taxManagment) {
        this.activity = taxManagment;
    }

    /**
     * Any request failure is reported as "No Tax Found". The list is hidden until
     * loadTaxes shows it again.
     */
    public void onErrorResponse(VolleyError volleyerror) {
        this.activity.progressDialog.dismiss();
        this.activity.taxList.setVisibility(View.GONE);
        AddMember.showMessage(this.activity, "No Tax Found", "e");
    }
}
