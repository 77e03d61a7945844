/*
 * Fills the AddOn trainer spinner from a JSON array. Index 0 holds the "Select Trainer"
 * placeholder. Each trainer's trainer_name goes into trainerIds and its id into trainerNames at
 * the same index. The adapter shows trainerIds and the spinner is enabled.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TrainerListCallback implements Response.Listener<JSONArray>
{
    final AddOn addOn;

    TrainerListCallback(AddOn addOn)
    {
        this.addOn = addOn;
    }

    @Override
    public void onResponse(JSONArray response)
    {
        this.addOn.trainerIds.add("Select Trainer");
        this.addOn.trainerNames.add("");
        for (int i = 0; i < response.length(); i++)
        {
            try
            {
                JSONObject trainer = response.getJSONObject(i);
                // Both fields are read before either list is touched, so a malformed entry is
                // skipped whole and the two lists stay aligned.
                String trainerId = trainer.getString("id");
                this.addOn.trainerIds.add(trainer.getString("trainer_name"));
                this.addOn.trainerNames.add(trainerId);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        // The spinner displays the trainerIds list, which holds the names; the matching id sits at
        // the same index in trainerNames.
        this.addOn.trainerAdapter = new ArrayAdapter<>(this.addOn.getBaseContext(), R.layout.spinner_item, this.addOn.trainerIds);
        this.addOn.trainerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.addOn.trainerSpinner.setAdapter(this.addOn.trainerAdapter);
        this.addOn.trainerSpinner.setEnabled(true);
    }

}
