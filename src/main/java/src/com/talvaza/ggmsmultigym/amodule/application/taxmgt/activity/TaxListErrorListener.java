package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class TaxListErrorListener implements t.a_2 {
    final TaxManagment taxManagment;
    TaxListErrorListener(TaxManagment taxManagment) {
        this.taxManagment = taxManagment;
    }

    @Override
    public void a(y error) {
        taxManagment.progressDialog.dismiss();
        // Any request error, network failures included, hides the list and reports that no tax was
        // found. The next loadTaxes makes the list visible again.
        taxManagment.taxRecyclerView.setVisibility(View.GONE);
        AddMember.showMessage(taxManagment,"No Tax Found","e");
    }
}
