/*
 * Handles the server's reply to a gym allotment. It closes the progress dialog, parses the body
 * into JSON and toasts either the server's "msg" or its "error_msg". On success it also calls the
 * adapter's gym-select listener with two empty strings, which tells the host the allotment
 * finished.
 */
package app.cylero.list;

import android.widget.Toast;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AllotResponseListener implements Response.Listener<String> {
    final EnqTypeAdapter adapter;

    AllotResponseListener(EnqTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(String response) {
        adapter.progressDialog.dismiss();
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject jsonObject = parser.parseJson();
        try {
            // "error" is read with getString and compared as text, so a JSON boolean false,
            // coerced to "false", also counts as success.
            if (jsonObject.getString("error").equals("false")) {
                String msg = jsonObject.getString("msg");
                Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
                if (adapter.gymSelectListener != null) {
                    adapter.gymSelectListener.onSelect("", "");
                }
            } else {
                String errorMsg = jsonObject.getString("error_msg");
                Toast.makeText(adapter.context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A reply missing "error", "msg" or "error_msg" lands here and shows a generic toast.
            adapter.progressDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(adapter.context, "Unexpected response from server", Toast.LENGTH_SHORT).show();
        }
    }
}
