package app.gym.plan;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Request tied to a PlanFragment; it passes method, URL and both listeners to the superclass
 * unchanged.
 */
class PlanRequest extends u {
    PlanRequest(PlanFragment planFragment, int Method, final String apiUrl, t.b_2 responseListener, t.a_2 errorListener) {
        super(Method, apiUrl, responseListener, errorListener);
        this.owner = planFragment;
    }
    final PlanFragment owner;
}
