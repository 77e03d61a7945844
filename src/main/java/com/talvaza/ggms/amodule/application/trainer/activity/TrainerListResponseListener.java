/*
 * Turns the JSON array from view_trainer.php into Trainer objects and appends them to
 * ManageTrainer.trainers. It then shows them through a new adapter, along with a snackbar that
 * gives the count.
 */
package com.talvaza.ggms.amodule.application.trainer.activity;

import app.trainer.adapter.Trainer;
import app.trainer.adapter.TrainerAdapter;

import com.android.volley.Response;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TrainerListResponseListener implements Response.Listener<JSONArray> {
    final ManageTrainer trainer;

    TrainerListResponseListener(ManageTrainer trainer){
        this.trainer = trainer;
    }

    /**
     * Called when a response is received.
     *
     * @param response response
     */
    @Override
    public void onResponse(JSONArray response) {
        trainer.progressDialog.dismiss();
        // Each element becomes one row. The JSON keys, including "exprience" and "discrepation",
        // must match the server's names; "discrepation" is stored as the userName and "user" as
        // the status.
        for (int i = 0; i < response.length(); i++) {
            Trainer taxObj = new Trainer();
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                taxObj.setTrainerId(jsonObject.getString("id"));
                taxObj.setJoinDate(jsonObject.getString("date"));
                taxObj.setName(jsonObject.getString("trainer_name"));
                taxObj.setAddress(jsonObject.getString("trainer_address"));
                taxObj.setDob(jsonObject.getString("dob"));
                taxObj.setGender(jsonObject.getString("gender"));
                taxObj.setExperience(jsonObject.getString("exprience"));
                taxObj.setMobile(jsonObject.getString("cell_phone"));
                taxObj.setEmail(jsonObject.getString("gmail"));
                taxObj.setUserName(jsonObject.getString("discrepation"));
                taxObj.setStatus(jsonObject.getString("user"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The add sits outside the try, so an element missing a key is still listed, keeping
            // only the setters applied before the failure. For example, an element lacking
            // "gender" keeps only its id, date, name, address and dob.
            trainer.trainers.add(taxObj);
        }

        // A new adapter is built on every response, with the activity as its action listener. For
        // a three-element array, the snackbar below reads "Total Trainer: 3".
        trainer.trainerAdapter = new TrainerAdapter(trainer.getBaseContext(), trainer.trainers, trainer);
        trainer.trainerList.setAdapter(trainer.trainerAdapter);
        // LENGTH_INDEFINITE: the count stays until it is replaced or
        // dismissed.
        Snackbar.make(trainer.rootLayout, "Total Trainer: " + trainer.trainers.size(),Snackbar.LENGTH_INDEFINITE).show();
    }
}
