/*
 * Volley failure handler for the measurement request: it closes the loading dialog and shows the
 * fragment's empty-state text.
 */
package app.member.plan;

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
