/*
 * Volley error callback for the invoice request of a PlanFragment: it closes the fragment's
 * progress dialog and hides both the bill section and the invoice list.
 */
package app.gym.plan;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BillErrorListener implements Response.ErrorListener {
    private final PlanFragment fragment;

    BillErrorListener(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
        fragment.billLayout.setVisibility(View.GONE);
        fragment.invoiceRecycler.setVisibility(View.GONE);
    }
}
