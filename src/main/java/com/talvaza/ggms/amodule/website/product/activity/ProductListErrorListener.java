package com.talvaza.ggms.amodule.website.product.activity;

import c.b.a.y;
import c.b.a.t.a_2;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ProductListErrorListener implements a_2 {
    final ManageProductActivity activity;

    ProductListErrorListener(ManageProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y e) {
        // Every request error is reported as "No data Found", whatever its cause.
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
