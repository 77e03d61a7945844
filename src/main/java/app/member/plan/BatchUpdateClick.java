/*
 * Refetches the member's batch with action "update"; each returned element then opens the
 * batch-choice sheet.
 */
package app.member.plan;

import android.view.View;

class BatchUpdateClick implements View.OnClickListener {
    final PlanFragment fragment;
    BatchUpdateClick(PlanFragment f) {
        this.fragment = f;
    }
    @Override
    public void onClick(View v) {
        fragment.fetchMemberBatch("update");
    }
}
