package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Any request failure hides the list and shows "No Data Found", the same as an empty result.
 */
class PlanListErrorListener implements t.a_2 {
    final ManagePlan activity;

    PlanListErrorListener(ManagePlan managePlan) {
        activity=managePlan;
    }

    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
        activity.planList.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No Data Found", "e");

    }
}
