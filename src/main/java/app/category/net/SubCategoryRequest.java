package app.category.net;

import c.b.a.a.h_2;
import c.b.a.m;
import c.b.a.o;
import c.b.a.q;
import c.b.a.t;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Parses the response body as a JSON array and passes it to the success listener given at
 * construction.
 */
public class SubCategoryRequest extends q<JSONArray> {

    private t.b_2<JSONArray> listener;
    private Map<String, String> headers;

    public SubCategoryRequest(String url, t.b_2<JSONArray> onSuccess,
                              t.a_2 onError) {
        super(1, url, onError);
        listener = onSuccess;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        return headers;
    }

    @Override
    protected t<JSONArray> a(m response) {
        // Charset and JSON failures are each wrapped in o and returned, never thrown out of this
        // method.
        try {
            String json = new String(response.b, h_2.a(response.c));
            return t.a(new JSONArray(json), h_2.a(response));
        } catch (UnsupportedEncodingException e) {
            return t.a(new o(e));
        } catch (JSONException je) {
            return t.a(new o(je));
        }
    }

    @Override
    protected void a(JSONArray response) {
        listener.a(response);
    }
}
