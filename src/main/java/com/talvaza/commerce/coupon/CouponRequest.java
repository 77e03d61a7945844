/*
 * Volley POST request that decodes the response body with the charset from the response headers
 * and parses it as a JSON array. The array goes to the given listener; a decode or JSON failure
 * reaches the error listener as a ParseError.
 */
package com.talvaza.commerce.coupon;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class CouponRequest extends Request<JSONArray> {
    private Response.Listener<JSONArray> listener;
    private Map<String, String> headers;


    public CouponRequest(String url, Response.Listener<JSONArray> listener,
                         Response.ErrorListener errorListener, Map<String, String> headers) {
        super(Request.Method.POST, url, errorListener);
        this.listener = listener;
        this.headers = headers;
    }

    /**
     * The map named headers is returned from getParams, so Volley sends it as form-encoded POST
     * body parameters, not as HTTP headers.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return headers;
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            String str = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
            // Cache headers come from the response, so Volley can cache the result under its usual
            // rules.
            return Response.success(new JSONArray(str), HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e2) {
            return Response.error(new ParseError(e2));
        }
    }

    @Override
    protected void deliverResponse(JSONArray jSONArray) {
        listener.onResponse(jSONArray);
    }
}
