/*
 * Hides the plan fragment's batch card when the member-batch request fails; no sheet opens and no
 * message is shown.
 */
package app.member.plan;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MemberBatchError implements Response.ErrorListener {
    final PlanFragment fragment;
    MemberBatchError(PlanFragment f) {
        this.fragment = f;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.batchCard.setVisibility(View.GONE);
    }
}
