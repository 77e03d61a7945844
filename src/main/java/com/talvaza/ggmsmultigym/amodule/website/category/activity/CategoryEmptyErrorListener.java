package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Every request error is reported as "No data Found" after the dialog is dismissed.
 */
class CategoryEmptyErrorListener implements c.b.a.t.a_2 {
    final ManageCatActivity activity;
    CategoryEmptyErrorListener(ManageCatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
