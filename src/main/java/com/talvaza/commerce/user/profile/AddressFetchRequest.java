/*
 * A Volley StringRequest that passes the method, URL and both listeners straight to its parent and
 * keeps the profile screen in myAccount. It overrides nothing, so its headers and body are the
 * StringRequest defaults.
 */
package com.talvaza.commerce.user.profile;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AddressFetchRequest extends StringRequest {

    final UserProfile myAccount;

    AddressFetchRequest(UserProfile s, int method, String addressListUrl, Response.Listener<String> addressListResponseListener, Response.ErrorListener addressListErrorListener) {

        super(method, addressListUrl, addressListResponseListener, addressListErrorListener);
        myAccount=s;
    }
}
