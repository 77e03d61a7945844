/*
 * Handles the add-batch reply. It dismisses the dialog, parses the body with JsonResponseParser
 * and reads its "error" field. The string "false" counts as success: a message is shown,
 * ManageBatch is opened and the form closes. Any other value shows the server's "msg" in a
 * snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddBatchResponseListener implements Response.Listener<String> {
    final AddBatch batch;

    AddBatchResponseListener(AddBatch batch) {
        this.batch = batch;
    }

    @Override
    public void onResponse(String response) {
        this.batch.progressDialog.dismiss();

        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject obj = parser.parseJson();
        try {
            String error = obj.getString("error");

            // Only the exact lowercase string "false" means success; a value such as "False" or
            // "0" goes to the failure branch.
            if (error.equals("false")) {
                AddMember.showMessage(this.batch,"Batch Added Successfully", "s");
                // Finishing after starting ManageBatch keeps the form off the back stack, and the
                // new list screen loads its batches from the server in its onCreate.
                Intent intent = new Intent(this.batch.getBaseContext(), ManageBatch.class);
                this.batch.startActivity(intent);
                this.batch.finish();

            } else {
                String message = obj.getString("msg");
                Snackbar.make(this.batch.layout, message, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A reply without "error", or a failure without "msg", leaves the form open with a
            // generic message.
            this.batch.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(this.batch.layout, "Unexpected server response. Check whether the batch was added.", Snackbar.LENGTH_LONG).show();
        }
    }
}
