/*
 * When the invoice request fails, the bill section and the invoice list are both hidden and no
 * message is shown.
 */
package app.member.plan;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class InvoiceError implements Response.ErrorListener {
    private final PlanFragment fragment;

    InvoiceError(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.billLayout.setVisibility(View.GONE);
        fragment.invoiceList.setVisibility(View.GONE);
    }
}
