/*
 * Volley error callback for the gym-allotment POST: closes the adapter's progress dialog and shows
 * nothing about the error.
 */
package app.plan.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AllotGymErrorListener implements Response.ErrorListener {
    final PlanAdapter adapter;

    AllotGymErrorListener(PlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adapter.progressDialog.dismiss();
    }
}
