/*
 * Volley string request that stores a reference to the adapter. It overrides nothing, so it sends
 * only what StringRequest itself builds from the method and URL.
 */
package app.member.action;

class MemberBaseRequest extends com.android.volley.toolbox.StringRequest {
    final MemberListAdapter owner;

    MemberBaseRequest(MemberListAdapter owner,
                      int method, String url,
                      com.android.volley.Response.Listener listener,
                      com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }
}
