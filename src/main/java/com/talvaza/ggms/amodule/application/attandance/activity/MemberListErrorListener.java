/*
 * When the member or trainer list request fails, the spinner is filled with a single placeholder
 * entry. That entry has an empty id and phone, so SpinnerSelectionListener never loads logs for
 * it.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.R;

class MemberListErrorListener implements Response.ErrorListener {
    final AttandanceHistory history;
    final String type;

    MemberListErrorListener(AttandanceHistory history, String type) {
        this.history = history;
        this.type = type;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        history.progressDialog.dismiss();
        // Only "staff" gets the trainer wording; both member types share the generic "Select
        // Member" title.
        if(type.equalsIgnoreCase("staff")){
            history.spinnerLabels.add("Select Trainer/Staff");
            history.userSpinner.setTitle("Select Trainer");
        } else {
            history.spinnerLabels.add("Select Member");
            history.userSpinner.setTitle("Select Member");
        }
        // Adds matching empty entries so the three parallel lists stay the same length as
        // spinnerLabels.
        history.spinnerIds.add("");
        history.spinnerPhones.add("");
        history.spinnerAdapter = new ArrayAdapter<String>(
                history.getBaseContext(), R.layout.spinner_item,
                history.spinnerLabels);
        history.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        history.userSpinner.setAdapter(history.spinnerAdapter);
    }
}
