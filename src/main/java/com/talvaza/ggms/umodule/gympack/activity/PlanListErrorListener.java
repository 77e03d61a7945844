package com.talvaza.ggms.umodule.gympack.activity;

import android.view.View;
import android.widget.Toast;

import c.b.a.t.a_2;
import c.b.a.y;

class PlanListErrorListener implements a_2 {

    final GymPlan plan;

    PlanListErrorListener(GymPlan plan) {
        this.plan = plan;
    }

    @Override
    public void a(y volleyError) {
        plan.progressDialog.dismiss();
        plan.recyclerView.setVisibility(View.GONE);
        Toast.makeText(plan, "No data Found", Toast.LENGTH_SHORT).show();
    }
}
