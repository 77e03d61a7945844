/*
 * Volley string request for a batch update. Method, URL and listeners go straight to
 * StringRequest, and the fragment is only stored alongside.
 */
package app.member.plan;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Its parameters travel in the URL's query string.
 */
class BatchUpdateRequest extends StringRequest {
    final PlanFragment fragment;

    BatchUpdateRequest(PlanFragment fragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }
}
