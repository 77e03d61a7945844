/*
 * Turns a JSON array of enquiries into EnquiryItem objects, appends them to
 * ManageEnquiry.enquiries, and shows them through a new EnquiryAdapter that also receives the
 * filter. The progress dialog is dismissed and the list shown as items arrive. When nothing is
 * held, the list is hidden and the no-results layout is shown instead. Otherwise a snackbar
 * reports the count, worded by whether a filter was given.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.enquiry.followup.EnquiryAdapter;
import app.enquiry.followup.EnquiryItem;

class EnquiryListLoadListener implements com.android.volley.Response.Listener<JSONArray> {

    final ManageEnquiry enquiry;
    final String filter;

    EnquiryListLoadListener(ManageEnquiry enquiry, String filter) {
        this.enquiry = enquiry;
        this.filter = filter;
    }


    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            // The item is created outside the try, so it is still added when a field is missing,
            // keeping only the values set before the exception.
            EnquiryItem item = new EnquiryItem();
            try {
                // Get current json object
                JSONObject enquiryJson = response.getJSONObject(i);

                // Get the current enquiry (json object) data
                item.setInquiryId(enquiryJson.getString("address"));
                item.setInterest(enquiryJson.getString("user_id"));
                item.setExecutive(enquiryJson.getString("enquiry_no"));
                item.setName(enquiryJson.getString("name"));
                item.setContactNumber(enquiryJson.getString("number"));
                item.setAddress(enquiryJson.getString("id"));
                item.setCyleRo(enquiryJson.getString("ientry"));
                item.setPlan(enquiryJson.getString("iinq_type"));
                item.setSource(enquiryJson.getString("icust_type"));
                // Follow-up date and time are joined with one space, the same form that
                // SaveEnquiryRequest splits on spaces.
                item.setFollowUpTime(enquiryJson.getString("ifollowup") + " " + enquiryJson.getString("ifollowuptime"));
                item.setLogDate(enquiryJson.getString("date"));
                item.setFollowUpStatus(enquiryJson.getString("package"));
                item.setLastResponse(enquiryJson.getString("last_inq_thread"));

                enquiry.progressDialog.dismiss();

                enquiry.listLayout.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
                enquiry.progressDialog.dismiss();
                enquiry.listLayout.setVisibility(View.VISIBLE);
            }
            // Add this enquiry item to the list
            enquiry.enquiries.add(item);
        }
        // Repeated after the loop so that an empty response also closes the dialog.
        enquiry.progressDialog.dismiss();
        // Counts all held enquiries, not just this response, since the list is appended to and not
        // cleared here.
        if (enquiry.enquiries.size() != 0) {
            // A new adapter replaces the previous one on each response.
            enquiry.adapter = new EnquiryAdapter(enquiry.getBaseContext(), enquiry.enquiries, filter, enquiry);
            enquiry.enquiryList.setAdapter(enquiry.adapter);

            // An empty filter labels the full enquiry total, and any other filter labels today's
            // follow-ups. The snackbar stays until dismissed, and the reference is kept in
            // enquiry.snackbar.
            if (filter.equalsIgnoreCase("")) {
                enquiry.snackbar = Snackbar.make(enquiry.mainLayout, "Total: " + String.valueOf(enquiry.enquiries.size()) + " Enquiry", Snackbar.LENGTH_INDEFINITE);
                enquiry.snackbar.show();
            } else {
                enquiry.snackbar = Snackbar.make(enquiry.mainLayout, "Today Total: " + String.valueOf(enquiry.enquiries.size()) + " Follow Up", Snackbar.LENGTH_INDEFINITE);
                enquiry.snackbar.show();
            }
        } else {
            enquiry.listLayout.setVisibility(View.GONE);
            enquiry.noSearchLayout.setVisibility(View.VISIBLE);
        }

    }
}
