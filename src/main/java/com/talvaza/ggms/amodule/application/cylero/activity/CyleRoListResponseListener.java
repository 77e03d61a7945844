/*
 * Turns the JSON array from the list request into CyleRo items and appends each to the activity's
 * enquiryTypes. It then binds them to a new CyleRoAdapter, with the activity as its click
 * listener, and reports the count.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import com.android.volley.Response;

import app.cylero.adapter.CyleRo;
import app.cylero.adapter.CyleRoAdapter;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CyleRoListResponseListener implements Response.Listener<JSONArray> {
    final ManageCyleRo activity;

    CyleRoListResponseListener(ManageCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Appends one CyleRo per array element. If reading "id" or "inq_type" throws, the item is
        // still added, holding only the fields set before the failure.
        for (int i = 0; i < response.length(); i++) {
            final CyleRo cyleRo = new CyleRo();

            try {
                JSONObject obj = response.getJSONObject(i);

                cyleRo.setId(obj.getString("id"));
                cyleRo.setName(obj.getString("inq_type"));

                activity.progressDialog.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
                activity.progressDialog.dismiss();
            }

            // adding the enquiry type to the list
            activity.enquiryTypes.add(cyleRo);
        }
        // This dismissal also covers an empty array, where the loop body never runs.
        activity.progressDialog.dismiss();

        // show the loaded enquiry types in a new adapter
        activity.adapter = new CyleRoAdapter(activity, activity.enquiryTypes, activity);

        activity.recyclerView.setAdapter(activity.adapter);

        // For example, three elements show "Total: 3 Enquiry Type"; the Snackbar stays until it is
        // dismissed or replaced.
        Snackbar.make(activity.mainLayout, "Total: " + String.valueOf(activity.enquiryTypes.size()) + " Enquiry Type", Snackbar.LENGTH_INDEFINITE).show();
    }
}
