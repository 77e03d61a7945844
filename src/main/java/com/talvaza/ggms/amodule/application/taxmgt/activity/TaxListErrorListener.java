package com.talvaza.ggms.amodule.application.taxmgt.activity;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class TaxListErrorListener implements t.a_2 {
    final TaxManagment activity;

    TaxListErrorListener(TaxManagment taxManagment) {
        this.activity = taxManagment;
    }

    /**
     * Any request failure is reported as "No Tax Found". The list is hidden (8 is View.GONE) until
     * loadTaxes shows it again.
     */
    public void a(y volleyerror) {
        this.activity.progressDialog.dismiss();
        this.activity.taxList.setVisibility(8);
        AddMember.showMessage(this.activity, "No Tax Found", "e");
    }
}
