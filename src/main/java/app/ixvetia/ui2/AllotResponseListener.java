/*
 * Handles the server reply to the gym allotment POST. It dismisses the progress dialog, parses the
 * body as JSON, and toasts msg or error_msg depending on the "error" field. On success it also
 * calls the adapter listener with two empty strings so the host can react.
 */
package app.ixvetia.ui2;

import android.widget.Toast;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AllotResponseListener implements Response.Listener<String> {
    final IxveTiaAdapter adapter;

    AllotResponseListener(IxveTiaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(String response) {
        adapter.progressDialog.dismiss();
        JsonResponseParser responseParser = new JsonResponseParser(response);
        JSONObject json = responseParser.parseJson();
        try {
            // Only the exact string "false" counts as success; a missing key throws and lands in
            // the catch.
            if (json.getString("error").equals("false")) {
                String message = json.getString("msg");
                Toast toast = Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT);
                toast.show();
                if (adapter.listener != null) {
                    adapter.listener.onAction("", "");
                }
            } else {
                String message = json.getString("error_msg");
                Toast toast = Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (JSONException e) {
            // Reached when a key is absent; the dialog was already dismissed above, so this repeat
            // does no further work.
            adapter.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
