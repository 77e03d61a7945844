package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Any failure of the brand list request closes the progress dialog and shows "No data Found".
 */
class BrandListErrorListener
        implements c.b.a.t.a_2 {
    final ManageBrandActivity activity;

    BrandListErrorListener(ManageBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y paramVolleyError) {
        this.activity.progressDialog.dismiss();
        AddMember.showMessage(this.activity, "No data Found", "e");
    }
}
