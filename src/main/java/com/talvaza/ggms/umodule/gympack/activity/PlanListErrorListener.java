/*
 * On a failed plan-list load it closes the activity's progress dialog, hides the list view and
 * shows a No data Found toast, whatever caused the error.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class PlanListErrorListener implements ErrorListener {

    final GymPlan plan;

    PlanListErrorListener(GymPlan plan) {
        this.plan = plan;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        plan.progressDialog.dismiss();
        plan.planList.setVisibility(View.GONE);
        Toast.makeText(plan, "No data Found", Toast.LENGTH_SHORT).show();
    }
}
