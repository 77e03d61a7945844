/*
 * Fills the OrganizationDetail country spinner from a JSON array response and preselects a given
 * country. It first appends a placeholder and then each element's name and id to the activity's
 * countryLists and countryListId. It then builds a new ArrayAdapter over countryLists and sets it
 * on spinnerCountry. Finally it selects the entry that matches countryName, ignoring case.
 */
package com.talvaza.ggms.amodule.application.organization;

import android.widget.ArrayAdapter;

import com.android.volley.Response;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CountryLoadSuccessListener implements Response.Listener<JSONArray> {
    final String countryName;
    final OrganizationDetail activity;

    CountryLoadSuccessListener(OrganizationDetail activity, String countryName) {
        this.activity = activity;
        this.countryName = countryName;
    }

    @Override
    public void onResponse(JSONArray jsonArr) {
        JSONObject obj;
        // The placeholder sits at index 0 with an empty id, so countries from the response start
        // at index 1.
        activity.countryLists.add("Select Country");
        activity.countryListId.add("");
        for (int i = 0; i < jsonArr.length(); i++)
        {
            try {
                obj = jsonArr.getJSONObject(i);
                activity.countryLists.add(obj.getString("country_name"));
                activity.countryListId.add(obj.getString("id"));
            } catch (JSONException e) {
                // A JSONException for one element is printed and the loop moves on to the next
                // element.
                e.printStackTrace();
            }
        }
        activity.countryAdapter = new ArrayAdapter<>(activity.getBaseContext(), R.layout.spinner_item, activity.countryLists);
        activity.countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.spinnerCountry.setAdapter(activity.countryAdapter);
        // The loop does not break, so if several entries match, the last one wins. With no match
        // the spinner keeps the selection it already had.
        for (int i = 0; i < activity.countryLists.size(); i++) {
            if (countryName.equalsIgnoreCase(activity.countryLists.get(i))) {
                // The adapter is backed by countryLists, so the matching index is the spinner
                // position.
                int spinnerPosition = i;
                activity.spinnerCountry.setSelection(spinnerPosition);
            }
        }
    }
}
