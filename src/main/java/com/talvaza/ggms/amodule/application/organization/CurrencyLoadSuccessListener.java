/*
 * Fills the OrganizationDetail currency spinner from a JSON array response and preselects a given
 * currency. It first appends a placeholder and then each element's "name" and "id" to the
 * activity's currencyLists and currencyListId. It then builds a new ArrayAdapter over
 * currencyLists and attaches it to spinnerCurrency. Finally it selects the entry whose text equals
 * currencyName, ignoring case.
 */
package com.talvaza.ggms.amodule.application.organization;

import android.widget.ArrayAdapter;

import com.android.volley.Response;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CurrencyLoadSuccessListener implements Response.Listener<JSONArray> {
    final String currencyName;
    final OrganizationDetail activity;

    CurrencyLoadSuccessListener(OrganizationDetail activity,String currencyName)
    {
        this.activity = activity;
        this.currencyName = currencyName;
    }
    @Override
    public void onResponse(JSONArray jsonArray) {
        JSONObject obj;
        // The placeholder takes index 0 with an empty id, so the first currency from the response
        // lands at index 1.
        activity.currencyLists.add("Select Currency");
        activity.currencyListId.add("");
        for (int i = 0; i < jsonArray.length(); i++)
        {
            try {
                obj = jsonArray.getJSONObject(i);
                activity.currencyLists.add(obj.getString("name"));
                activity.currencyListId.add(obj.getString("id"));
            } catch (JSONException e) {
                // A JSONException for one element is printed and parsing continues with the next
                // element.
                e.printStackTrace();
            }
        }
        activity.currencyAdapter = new ArrayAdapter<>(activity.getBaseContext(), R.layout.spinner_item, activity.currencyLists);
        activity.currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activity.spinnerCurrency.setAdapter(activity.currencyAdapter);
        // The loop keeps going after a match, so the last matching entry is the one left selected.
        // If nothing matches, the selection is left unchanged.
        for (int i = 0; i < activity.currencyLists.size(); i++) {
            if (currencyName.equalsIgnoreCase(activity.currencyLists.get(i))) {
                // getPosition matches exactly, so the list entry's own spelling is looked up:
                // "rupee" finds "Rupee".
                String c = activity.currencyLists.get(i);
                int spinnerPosition = activity.currencyAdapter.getPosition(c);
                activity.spinnerCurrency.setSelection(spinnerPosition);
            }
        }
    }
}
