/*
 * Handles the server reply to a delete request. It closes the progress dialog, parses the reply
 * into JSON and checks the error field. On "false" it shows a success message and reloads the
 * list; any other value shows error_msg in a snackbar. A reply whose fields cannot be read also
 * shows a snackbar and reloads the list.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteResponseListener implements Response.Listener<String> {
    final ManageMeasurement activity;


    DeleteResponseListener(ManageMeasurement manageMeasurement) {
        this.activity = manageMeasurement;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JSONObject jsonObj = new JsonParser(response).parseJson();
        try {
            // Check for error node in json
            if (jsonObj.getString("error").equals("false")) {
                AddMember.showMessage(activity, "Measurement Deleted Successfully", "s");
                activity. loadMeasurements();
            } else {
                // Get the error message
                String errorMsg = jsonObj.getString("error_msg");
                Snackbar.make(activity.rootLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            Snackbar.make(activity.rootLayout, "Could not read the delete response", Snackbar.LENGTH_LONG).show();
            // The list is reloaded even when the reply could not be read, since the delete may
            // still have taken effect on the server.
            activity.loadMeasurements();
        }
    }
}
