package app.gym.plan;

import c.b.a.Response;
import c.b.a.VolleyError;

/**
 * Only closes the dialog. No message is shown on failure.
 */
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
