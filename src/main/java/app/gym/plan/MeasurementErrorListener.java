/*
 * Volley error callback for the measurement request: it dismisses the MeasurementFragment's
 * progress dialog and shows its empty-state text, leaving the list as it was.
 */
package app.gym.plan;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MeasurementErrorListener implements Response.ErrorListener {
    private final MeasurementFragment fragment;

    MeasurementErrorListener(MeasurementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
        fragment.emptyText.setVisibility(View.VISIBLE);
    }
}
