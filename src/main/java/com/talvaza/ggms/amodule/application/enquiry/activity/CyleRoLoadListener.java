/*
 * Fills the enquiry-type spinner from a JSON array of objects with id and inq_type, keeping the
 * parallel cyleRoNames and cyleRoIds lists that CyleRoSelectListener reads by position. The names
 * back a new adapter. In update mode the type matching selectedId is preselected, and the spinner
 * is enabled in every mode.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.widget.ArrayAdapter;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CyleRoLoadListener implements com.android.volley.Response.Listener<JSONArray> {

    final AddEnquiry enquiry;
    final String selectedId;

    CyleRoLoadListener(AddEnquiry enquiry, String selectedId) {
        this.enquiry = enquiry;
        this.selectedId = selectedId;
    }

    //Loop Json Object
    @Override
    public void onResponse(JSONArray response) {
        // Index 0 is the placeholder with id "", so list and spinner positions line up; the lists
        // grow on each call because nothing clears them here.
        enquiry.cyleRoNames.add("Select Type");
        enquiry.cyleRoIds.add("");
        String selectType = null;
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                // Requires a non-null selectedId.
                if (selectedId.equals(jsonObject.getString("id"))) {
                    selectType = jsonObject.getString("inq_type");
                }
                enquiry.cyleRoNames.add(jsonObject.getString("inq_type"));
                enquiry.cyleRoIds.add(jsonObject.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        enquiry.cyleRoAdapter = new ArrayAdapter<>(enquiry.getBaseContext(), R.layout.spinner_item, enquiry.cyleRoNames);
        enquiry.cyleRoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        enquiry.cyleRoSpinner.setAdapter(enquiry.cyleRoAdapter);

        if (enquiry.mode.equals("update")) {
            if (selectType != null) {
                int spinnerSelectType = enquiry.cyleRoAdapter.getPosition(selectType);
                enquiry.cyleRoSpinner.setSelection(spinnerSelectType);
            } else {
                // When no id matched, or the matching object's inq_type could not be read, the
                // placeholder is selected.
                int spinnerSelectType = enquiry.cyleRoAdapter.getPosition("Select Type");
                enquiry.cyleRoSpinner.setSelection(spinnerSelectType);
            }
        }
        enquiry.cyleRoSpinner.setEnabled(true);
    }
}
