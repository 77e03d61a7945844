/*
 * A Volley POST request that creates a login for a trainer. The trainer details travel in the
 * query string that TrainerAdapter.addUser builds. The password is held here and sent only through
 * getParams.
 */
package app.trainer.adapter;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class AddUserRequest extends StringRequest {
    final TrainerAdapter adapter;
    final String password;

    AddUserRequest(TrainerAdapter adapterRef, int methodRef, String urlRef, Response.Listener<String> listenerRef, Response.ErrorListener listenerRef2, String passwordRef) {
        super(methodRef, urlRef, listenerRef, listenerRef2);
        adapter = adapterRef;
        password = passwordRef;
    }

    /** The password goes in the body, not in the address that servers and proxies log. */
    @Override
    protected Map<String, String> getParams() {
        // Volley form-encodes this one-entry map as the POST body.
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        return params;
    }
}
