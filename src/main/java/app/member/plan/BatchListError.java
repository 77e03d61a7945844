/*
 * Ignores a failed batch-list request: nothing runs, so the member's batch is not fetched and its
 * card stays hidden.
 */
package app.member.plan;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BatchListError implements Response.ErrorListener {
    final PlanFragment fragment;
    BatchListError(PlanFragment f) {
        this.fragment = f;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
