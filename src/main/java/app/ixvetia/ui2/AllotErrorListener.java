/*
 * Volley error handler for the gym allotment request. On any failure it only dismisses the
 * adapter's progress dialog and shows no message.
 */
package app.ixvetia.ui2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AllotErrorListener implements Response.ErrorListener {
    final IxveTiaAdapter adapter;

    AllotErrorListener(IxveTiaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        adapter.progressDialog.dismiss();
    }
}
