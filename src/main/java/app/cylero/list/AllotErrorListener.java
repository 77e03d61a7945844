/*
 * Closes the adapter's progress dialog when the gym allotment request fails; nothing else is shown
 * to the user.
 */
package app.cylero.list;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AllotErrorListener implements Response.ErrorListener {
    final EnqTypeAdapter adapter;

    AllotErrorListener(EnqTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adapter.progressDialog.dismiss();
    }
}
