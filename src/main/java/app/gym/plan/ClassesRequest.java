package app.gym.plan;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Request carrying its PlanFragment; method, URL and listeners go unchanged to the superclass.
 */
class ClassesRequest extends u {
    ClassesRequest(PlanFragment planFragment, int Method, final String apiUrl, t.b_2 responseListener, t.a_2 errorListener) {
        super(Method, apiUrl, responseListener, errorListener);
        this.owner = planFragment;
    }
    final PlanFragment owner;
}
