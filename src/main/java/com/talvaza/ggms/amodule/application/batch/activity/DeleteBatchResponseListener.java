/*
 * Handles the reply to a delete request. After dismissing the dialog it reads the JSON "error"
 * field as text. "false" shows a success message and calls loadBatches, which clears the list and
 * fetches it again so the deleted row disappears. Any other value shows the server's "msg" in a
 * snackbar. A reply without these keys is only logged, and nothing is shown to the user.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteBatchResponseListener implements Response.Listener<String> {
    final ManageBatch manageBatch;

    DeleteBatchResponseListener(ManageBatch manageBatch) {
        this.manageBatch = manageBatch;
    }

    @Override
    public void onResponse(String response) {
        manageBatch.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject object = parser.parseJson();
        String error;
        try {
            error = object.getString("error");
            if (error.equals("false")) {
                AddMember.showMessage(manageBatch, "Batch Deleted Successfully", "s");
                manageBatch.loadBatches();
            } else {
                error = object.getString("msg");
                Snackbar.make(manageBatch.mainLayout, error, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            manageBatch.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
