/*
 * A plain Volley string request tied to an adapter; it overrides nothing, so body and headers are
 * StringRequest's defaults.
 */
package app.member.action2;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class EmptyRequest extends StringRequest {
    final MemberListAdapter activity;

    EmptyRequest(MemberListAdapter adapter, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) { super(method, url, listener, errorListener); this.activity = adapter; }
}
