/*
 * Handles the delete reply. It closes the progress dialog and parses the reply with JsonParser.
 * When "error" is "false", it toasts the server's msg and reloads the grid through loadTransforms;
 * any other value toasts error_msg.
 */
package com.talvaza.ggms.umodule.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class dltResponse implements Response.Listener<String> {
    final TransformAct activity;

    dltResponse(TransformAct act) {
        this.activity = act;
    }

    @Override
    public void onResponse(String response) {
        this.activity.progressDialog.dismiss();
        JSONObject mainObject = new JsonParser(response).parseJson();
        try {
            // A deleted image is dropped from the grid by reloading it.
            if (mainObject.getString("error").equals("false")) {
                Toast.makeText(this.activity, mainObject.getString("msg"), Toast.LENGTH_SHORT).show();
                this.activity.loadTransforms();
                return;
            }
            Toast.makeText(this.activity, mainObject.getString("error_msg"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
