/*
 * Handles the reply from update_trainer.php after an edit. It closes the wait dialog, then leaves
 * for the list on success, and otherwise shows the server's error text.
 */
package com.talvaza.ggms.amodule.application.trainer.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class TrainerUpdateResponseListener implements Response.Listener<String> {
    final AddTrainer trainer;

    TrainerUpdateResponseListener(AddTrainer trainer){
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
            // Success needs "error" to equal the string "false". A fresh ManageTrainer is opened,
            // which reloads the list, and this form is finished.
            if (jObj.getString("error").equals("false")) {
                String msg = "Updated Successfully";
                AddMember.showMessage(trainer, msg,"s");

                Intent mInten = new Intent(trainer.getBaseContext(), ManageTrainer.class);
                trainer.startActivity(mInten);
                trainer.finish();
            } else {
                // Failure text for an update comes from "error_msg".
                String msg = jObj.getString("error_msg");
                Snackbar.make(trainer.rootLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            trainer.progressDialog.dismiss();
            e.printStackTrace();
        }


    }
}
