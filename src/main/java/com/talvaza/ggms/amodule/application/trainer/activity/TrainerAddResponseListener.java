/*
 * Handles the reply from add_trainer.php. It closes the wait dialog, then returns to the trainer
 * list on success, and otherwise shows the server's message.
 */
package com.talvaza.ggms.amodule.application.trainer.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class TrainerAddResponseListener implements Response.Listener<String> {
    final AddTrainer trainer;

    TrainerAddResponseListener(AddTrainer trainer){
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
            // Success means the string "false" under "error". The new ManageTrainer loads a fresh
            // list, and finish removes the form from the back stack.
            if (jObj.getString("error").equals("false")) {
                String msg = "Added Successfully";
                AddMember.showMessage(trainer, msg,"s");
                Intent mInten = new Intent(trainer.getBaseContext(), ManageTrainer.class);
                trainer.startActivity(mInten);
                trainer.finish();

            } else {
                // Failure text for an add is read from "msg", whereas the update and delete
                // replies use "error_msg".
                String msg = jObj.getString("msg");
                Snackbar.make(trainer.rootLayout, msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            trainer.progressDialog.dismiss();
            e.printStackTrace();
        }

    }
}
