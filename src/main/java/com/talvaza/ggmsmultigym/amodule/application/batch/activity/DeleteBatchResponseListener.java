/*
 * Reads the text reply to the delete request for ManageBatch. After closing the progress dialog it
 * parses the reply into JSON and branches on its "error" field.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteBatchResponseListener implements Response.Listener<String> {
    final ManageBatch activity;

    DeleteBatchResponseListener(ManageBatch manageBatch) {
        this.activity = manageBatch;
    }

    @Override
    public void onResponse(String str) {
        this.activity.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(str).parseJson();
        try {
            // Only the exact string "false" counts as success, which shows a message and reloads
            // the list with the activity's current assignType.
            if (jsonObject.getString("error").equals("false")) {
                AddMember.showMessage(this.activity, "Batch Deleted Successfully", "s");
                this.activity.loadBatches(this.activity.assignType);
            } else {
                // Any other value shows the server's "msg" text.
                String string = jsonObject.getString("msg");
                Snackbar.make(this.activity.layout, string, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
