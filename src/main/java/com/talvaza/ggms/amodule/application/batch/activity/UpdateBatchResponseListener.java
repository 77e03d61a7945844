/*
 * Handles the reply to updateBatch. It dismisses the dialog, parses the body as JSON and treats an
 * "error" field whose text is "false" as success. On success it shows a message, opens a new
 * ManageBatch, which loads the list again, and finishes the form. Any other value shows the
 * server's "msg". A reply without these keys shows that the response could not be read, and the
 * form stays open.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateBatchResponseListener implements Response.Listener<String> {
    final AddBatch batch;

    UpdateBatchResponseListener(AddBatch batch) {
        this.batch = batch;
    }

    @Override
    public void onResponse(String response) {
        batch.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject object = parser.parseJson();
        String error;
        try {
            error = object.getString("error");
            if (error.equals("false")) {
                AddMember.showMessage(batch, "Batch Updated Successfully", "s");
                Intent intent = new Intent(batch.getBaseContext(), ManageBatch.class);
                batch.startActivity(intent);
                batch.finish();
            } else {
                error = object.getString("msg");
                Snackbar.make(batch.mainLayout, error, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            batch.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(batch.mainLayout, "Unable to read the server response", Snackbar.LENGTH_LONG).show();
        }
    }
}
