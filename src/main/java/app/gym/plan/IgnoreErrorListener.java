package app.gym.plan;

import c.b.a.t;
import c.b.a.y;

class IgnoreErrorListener implements t.a_2 {
    IgnoreErrorListener(PlanFragment planFragment) {
        this.owner = planFragment;
    }
    final PlanFragment owner;

    /**
     * Request failures stop here: no dialog is dismissed and nothing is shown.
     */
    @Override
    public void a(y error) {

    }
}
