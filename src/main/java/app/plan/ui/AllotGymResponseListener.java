/*
 * Handles the allotment reply: closes the progress dialog, parses the body as JSON and shows the
 * server's message as a toast.
 */
package app.plan.ui;

import android.widget.Toast;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AllotGymResponseListener implements Response.Listener<String> {
    final PlanAdapter adapter;

    AllotGymResponseListener(PlanAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(String response) {
        adapter.progressDialog.dismiss();

        // Parse the response
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject parseObj = parser.parseJson();

        try {
            // The "error" field is compared as text. Only "false" counts as success, and any other
            // value takes the error_msg branch.
            if (parseObj.getString("error").equals("false")) {
                String msg = parseObj.getString("msg");
                Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
                if (adapter.listener != null) {
                    // On success the listener gets two empty strings through the same callback
                    // that the row icon uses with a plan's id and name.
                    adapter.listener.onGymSelected("", "");
                }
            } else {
                String errorMsg = parseObj.getString("error_msg");
                Toast.makeText(adapter.context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            adapter.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
