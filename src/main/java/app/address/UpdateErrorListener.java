/*
 * The Volley error callback for the update request. It only closes the progress dialog, so the
 * edit popup stays open with the values that were entered.
 */
package app.address;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateErrorListener implements Response.ErrorListener {
    final AddressAdapter adapter;
    final ProgressDialog dialog;

    UpdateErrorListener(AddressAdapter adapter, ProgressDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
    }
}
