/*
 * A Volley StringRequest that passes its method, URL and listeners straight to the superclass and
 * keeps a reference to its PlanFragment.
 */
package app.gym.plan;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class ClassesRequest extends StringRequest {
    ClassesRequest(PlanFragment planFragment, int Method, final String apiUrl, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Method, apiUrl, responseListener, errorListener);
        this.owner = planFragment;
    }
    final PlanFragment owner;
}
