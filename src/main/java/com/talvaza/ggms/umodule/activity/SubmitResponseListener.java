/*
 * Handles the upload reply. It closes the progress dialog and parses the JSON. On success it
 * toasts the server message and reloads the grid through loadTransforms; otherwise it toasts the
 * server's error text.
 */
package com.talvaza.ggms.umodule.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitResponseListener implements Response.Listener<String> {
    final TransformAct activity;

    SubmitResponseListener(TransformAct act) {
        this.activity = act;
    }

    @Override
    public void onResponse(String response) {
        this.activity.progressDialog.dismiss();
        JSONObject mainObject = new JsonParser(response).parseJson();
        try {
            // The flag is compared as the string "false", so any other value takes the error path,
            // and a missing key throws and is only logged.
            if (mainObject.getString("error").equals("false")) {
                String msg = mainObject.getString("msg");
                Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
                this.activity.loadTransforms();
                return;
            }
            String errmsg = mainObject.getString("error_msg");
            Toast.makeText(this.activity, errmsg, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
