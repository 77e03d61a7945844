/*
 * Handles the delete reply from update_trainer.php. On success it reloads the list in place;
 * otherwise it shows the server's "error_msg" text.
 */
package com.talvaza.ggms.amodule.application.trainer.activity;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class TrainerDeleteResponseListener implements Response.Listener<String> {
    final ManageTrainer trainer;

    TrainerDeleteResponseListener(ManageTrainer trainer){
        this.trainer = trainer;
    }
    /**
     * Called when a response is received.
     *
     * @param response response
     */
    @Override
    public void onResponse(String response) {

        trainer.progressDialog.dismiss();
        JsonParser jsParser = new JsonParser(response);
        JSONObject jObj = jsParser.parseJson();
        try {
            if (jObj.getString("error").equals("false")) {
                AddMember.showMessage(trainer, "Tax Deleted Successfully","s");
                // Reloading opens a new progress dialog and replaces the list contents, since
                // loadTrainers starts a new list.
                trainer.loadTrainers();
            } else {
                String msg = jObj.getString("error_msg");
                Snackbar.make(trainer.rootLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            trainer.progressDialog.dismiss();
            e.printStackTrace();
        }

    }
}
