/*
 * Turns the enquiry-list JSON array into Enquiry objects, appends them to ManageEnquiry's list,
 * and then shows either the list with a count snackbar or the no-results layout. searchText,
 * captured when the request was made, sets the snackbar wording and is also handed to
 * EnquiryAdapter. The progress dialog is dismissed only after every row has been handled.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.annotation.SuppressLint;
import android.view.View;

import app.enquiry.Enquiry;
import app.enquiry.EnquiryAdapter;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EnquiryListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final ManageEnquiry screen;
    final String searchText;

    EnquiryListResponseListener(ManageEnquiry screen, String searchText) {
        this.screen = screen;
        this.searchText = searchText;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            // A new Enquiry is created before parsing, so a row that fails partway is still added,
            // keeping only the fields set before the failure.
            Enquiry enquiry = new Enquiry();
            try {
                JSONObject row = response.getJSONObject(i);
                enquiry.setInquiryId(row.getString("id"));
                enquiry.setOrgId(row.getString("gym_id"));
                enquiry.setUserId(row.getString("user_id"));
                enquiry.setEnquiryId(row.getString("enquiry_no"));
                enquiry.setName(row.getString("name"));
                enquiry.setMobile(row.getString("number"));
                enquiry.setAddress(row.getString("address"));
                enquiry.setSource(row.getString("ientry"));
                // Server keys do not follow the setter names here: iinq_type fills loggedBy and
                // icust_type fills note. These are the same keys EnquiryRequest sends.
                enquiry.setLoggedBy(row.getString("iinq_type"));
                enquiry.setNote(row.getString("icust_type"));
                // Date and time are joined with one space. That is the shape EnquiryRequest later
                // splits at its first and last space.
                enquiry.setFollowupDate(row.getString("ifollowup") + " " + row.getString("ifollowuptime"));
                enquiry.setLogDate(row.getString("date"));
                enquiry.setStatus(row.getString("package"));
                enquiry.setLastResponse(row.getString("last_inq_thread"));
                screen.listLayout.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
                screen.listLayout.setVisibility(View.VISIBLE);
            }
            // The enquiry is appended even when its row threw.
            screen.enquiries.add(enquiry);
        }
        screen.progressDialog.dismiss();
        // The size checked is that of the screen's whole list, so it also counts rows kept from
        // earlier responses.
        if (screen.enquiries.size() != 0) {
            screen.enquiryAdapter = new EnquiryAdapter(screen.getBaseContext(), screen.enquiries, searchText, screen);
            screen.enquiryList.setAdapter(screen.enquiryAdapter);
            // An empty search gives "Total: N Enquiry". Any other text gives "Today Total: N
            // Follow Up", so 3 rows give "Today Total: 3 Follow Up".
            if (searchText.equalsIgnoreCase("")) {
                // The snackbar is kept on the screen so that other code can reach it later.
                screen.snackbar = Snackbar.make(screen.mainLayout, "Total: " + String.valueOf(screen.enquiries.size()) + " Enquiry", Snackbar.LENGTH_INDEFINITE);
                screen.snackbar.show();
            } else {
                screen.snackbar = Snackbar.make(screen.mainLayout, "Today Total: " + String.valueOf(screen.enquiries.size()) + " Follow Up", Snackbar.LENGTH_INDEFINITE);
                screen.snackbar.show();
            }
        } else {
            // No enquiries at all, so the list is hidden and the no-results layout shown.
            screen.listLayout.setVisibility(View.GONE);
            screen.noSearchLayout.setVisibility(View.VISIBLE);
        }
    }
}
