package app.gym.plan;

import c.b.a.t;
import c.b.a.y;

class ErrorListener implements t.a_2 {
    ErrorListener(PlanFragment planFragment) {
        this.owner = planFragment;
    }
    final PlanFragment owner;

    /**
     * On any request failure, only the progress dialog is closed and nothing is shown.
     */
    @Override
    public void a(y error) {
        owner.progressDialog.dismiss();
    }
}
