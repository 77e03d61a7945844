/*
 * Fills the trainer spinner from the trainer-list JSON array. Each element adds its trainer_name
 * to report.trainerNames and its id to report.trainerIds, after the placeholder that loadTrainers
 * put at index 0, so a spinner position is also an index into trainerIds. An ArrayAdapter over the
 * names is then set on the spinner, and a TrainerSpinnerListener is attached to turn selections
 * into PT report loads.
 */
package com.talvaza.ggms.amodule.application.report.trainerptReport.activity;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;

import com.android.volley.Response;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TrainerListLoadListener implements Response.Listener<JSONArray> {
    final TrainerPtReport report;
    final ProgressDialog dialog;

    TrainerListLoadListener(TrainerPtReport report, ProgressDialog progress){
        this.report = report;
        this.dialog = progress;
    }

    @Override
    public void onResponse(JSONArray response) {
        for(int i = 0; i < response.length(); i++) {
            try {
                JSONObject obj = response.getJSONObject(i);
                // Both values are read before either is added, in the same row, to keep index i
                // aligned across both lists.
                String id = obj.getString("id");
                report.trainerNames.add(obj.getString("trainer_name"));
                report.trainerIds.add(id);
                // The dialog may be dismissed several times, once per row plus once after the
                // loop.
                dialog.dismiss();
            } catch(JSONException e) {
                e.printStackTrace();
                // A bad element adds nothing to either list, so the names and ids stay aligned by
                // index.
                dialog.dismiss();
            }
        }
        // This call closes the dialog when the array is empty and the loop body never runs.
        dialog.dismiss();
        // The adapter wraps the trainerNames list, including the placeholder at position 0.
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(report, R.layout.spinner_item, report.trainerNames);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        report.trainerSpinner.setAdapter(spinnerArrayAdapter);
        // The listener is set after the adapter, so the first selection it sees is position 0, the
        // placeholder, which triggers no request.
        report.trainerSpinner.setOnItemSelectedListener(new TrainerSpinnerListener(this));
    }
}
