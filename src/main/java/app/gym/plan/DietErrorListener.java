/*
 * Volley error callback for the diet request: it closes the DietFragment's progress dialog and
 * shows its empty-state text.
 */
package app.gym.plan;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DietErrorListener implements Response.ErrorListener {
    private final DietFragment fragment;

    DietErrorListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        fragment.progressDialog.dismiss();
        fragment.emptyText.setVisibility(View.VISIBLE);
    }
}
