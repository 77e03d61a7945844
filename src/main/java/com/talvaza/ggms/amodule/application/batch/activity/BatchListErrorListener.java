package com.talvaza.ggms.amodule.application.batch.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Any failure of the list request, including a network error, is reported as "No Data Found". The
 * list stays hidden until loadBatches runs again.
 */
class BatchListErrorListener implements t.a_2 {
    final ManageBatch manageBatch;

    BatchListErrorListener(ManageBatch manageBatch) {
        this.manageBatch = manageBatch;
    }

    @Override
    public void a(y error) {
        manageBatch.progressDialog.dismiss();
        manageBatch.batchRecyclerView.setVisibility(View.GONE);
        AddMember.showMessage(manageBatch, "No Data Found", "e");
    }
}
