/*
 * Reports a failed delete request by showing the Volley error's text in a long AppToast on the
 * adapter's context.
 */
package app.cart.address;

import com.talvaza.commerce.toast.AppToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteAddressErrorListener implements Response.ErrorListener {
    final DeleteAddressClickListener clickListener;

    DeleteAddressErrorListener(DeleteAddressClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppToast.makeText(clickListener.adapter.context, error.toString(), AppToast.LENGTH_LONG, 3).show();
    }
}
