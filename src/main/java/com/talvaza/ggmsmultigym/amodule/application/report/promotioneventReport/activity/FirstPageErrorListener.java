package com.talvaza.ggmsmultigym.amodule.application.report.promotioneventReport.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Any failure of the first request hides both views and is reported as "No Data Found", whatever
 * the cause.
 */
class FirstPageErrorListener implements t.a_2 {
    final PromotionEvent activity;

    FirstPageErrorListener(PromotionEvent promotionEvent) {
        this.activity = promotionEvent;
    }

    @Override
    public void a(y error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No Data Found", "e");
    }
}
