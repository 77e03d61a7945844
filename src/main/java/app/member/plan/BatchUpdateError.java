/*
 * On a failed batch update only the fragment's progress dialog is closed; the sheet stays open and
 * no message is shown.
 */
package app.member.plan;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BatchUpdateError implements Response.ErrorListener {
    private final PlanFragment fragment;

    BatchUpdateError(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
    }
}
