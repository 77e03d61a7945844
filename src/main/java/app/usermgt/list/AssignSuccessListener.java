/*
 * Handles the reply to the gym-assignment POST: it closes the progress dialog, parses the body
 * with JsonResponseParser and toasts the server's msg or error_msg, then on success calls the
 * adapter's listener with an empty id and name.
 */
package app.usermgt.list;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

 class AssignSuccessListener implements Response.Listener<String> {
   final   UserPermissionAdapter adapter;
    AssignSuccessListener(UserPermissionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(String response) {
        adapter.progressDialog.dismiss();
        JsonResponseParser responseParser = new JsonResponseParser(response);
        JSONObject jresponse = responseParser.parseJson();
        try {
            // The error field is read as a string, so only the text "false" counts as success; a
            // missing key throws JSONException, which is caught and printed below.
            if (jresponse.getString("error").equals("false")) {
                String message = jresponse.getString("msg");
                Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
                if (adapter.listener != null) {
                    adapter.listener.onSelected("", "");
                }
            } else {
                String message = jresponse.getString("error_msg");
                Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            adapter.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
