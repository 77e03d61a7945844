/*
 * Handles the server reply to a gym assignment. It closes the progress dialog and parses the body
 * as JSON. On success it shows the server's message and tells the batch listener; otherwise it
 * shows the server's error text.
 */
package app.batch.list2;

import android.widget.Toast;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AssignResponseListener implements Response.Listener<String> {
    final BatchAdapter batchAdapter;

    AssignResponseListener(BatchAdapter batchAdapter) {
        this.batchAdapter = batchAdapter;
    }

    @Override
    public void onResponse(String response) {


        // Dismissed before parsing, so the dialog closes whatever the reply contains.
        batchAdapter.progressDialog.dismiss();

        JSONObject jsonResponse = new JsonResponseParser(response).parseJson();

        try {
            // Success is the string "false" in the "error" field; any other value is handled as a
            // failure.
            if (jsonResponse.getString("error").equals("false")) {
                String msg = jsonResponse.getString("msg");
                Toast.makeText(batchAdapter.context, msg, Toast.LENGTH_SHORT).show();

                if (batchAdapter.listener != null) {

                    // No single batch is involved, so null is passed, and the listener must
                    // recognise this event by its "assign" type.
                    batchAdapter.listener.onBatchAction(null, "assign");
                }

            } else {
                String errMsg = jsonResponse.getString("error_msg");
                Toast.makeText(batchAdapter.context, errMsg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A reply missing an expected field lands here, and the user sees no message.
            batchAdapter.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
