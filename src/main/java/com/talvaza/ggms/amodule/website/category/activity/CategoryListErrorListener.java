package com.talvaza.ggms.amodule.website.category.activity;

import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class CategoryListErrorListener implements c.b.a.t.a_2 {
    final ManageCatActivity activity;
    // Constructor of this class
    CategoryListErrorListener(ManageCatActivity activity) {
        this.activity = activity;
    }
    /**
     * Every failed request is reported as "No data Found", whatever the cause.
     */
    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");

    }
}
