/*
 * Sends a POST to the given URL and turns the response body into a JSONArray for the success
 * listener. The body is decoded with the charset named in the response headers, parsed, and
 * returned with cache metadata. A decoding or JSON failure becomes a ParseError, which Volley
 * sends to the error listener instead of calling deliverResponse.
 */
package app.category.net;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class SubCategoryRequest extends Request<JSONArray> {

    private Response.Listener<JSONArray> listener;
    private Map<String, String> headers;

    public SubCategoryRequest(String url, Response.Listener<JSONArray> onSuccess,
                              Response.ErrorListener onError) {
        super(Request.Method.POST, url, onError);
        listener = onSuccess;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        return headers;
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // parseCacheHeaders builds the cache entry from the response's caching headers, so
            // Volley's cache can store the parsed result.
            return Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    protected void deliverResponse(JSONArray response) {
        // Volley calls this only after parseNetworkResponse returned success, on its delivery
        // thread, which is the main thread by default.
        listener.onResponse(response);
    }
}
