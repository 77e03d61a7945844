/*
 * Volley error callback for a PlanFragment string request: it only dismisses the progress dialog
 * and shows the user no message.
 */
package app.gym.plan;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SubmitErrorListener implements Response.ErrorListener {
    private final PlanFragment fragment;

    SubmitErrorListener(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
    }
}
