/*
 * Fills Login's parallel country name and phone code lists from the JSON array response, binds the
 * names to the country spinner, enables the spinner and preselects the country name passed in.
 */
package com.talvaza.ggms.window;

import android.widget.ArrayAdapter;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CountryResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final Login owner;
    final String countryName;

    CountryResponseListener(Login login, String s) {
        owner = login;
        countryName = s;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        // showRequestDialog disables the spinner until this response arrives.
        owner.countrySpinner.setEnabled(true);

        // The placeholder sits at index 0 with an empty code, which RequestSubmitListener reads as
        // no country selected.
        owner.countryNames.add("Select Country");
        owner.phoneCodes.add("");


        for (int i = 0; i < jsonArray.length(); i++) {
            // A malformed entry prints its stack trace and the loop moves on to the next index.
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                owner.countryNames.add(jsonObject.getString("nicename"));
                owner.phoneCodes.add(jsonObject.getString("phonecode"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        owner.countryAdapter = new ArrayAdapter<>(owner.getBaseContext(),
                R.layout.spinner_item, owner.countryNames);

        owner.countryAdapter.setDropDownViewResource(R.layout.spinner_item);
        owner.countrySpinner.setAdapter(owner.countryAdapter);

        // The match ignores case, so "India" matches "india". Each match calls setSelection, so if
        // several names match, the last one stays selected.
        for (int i = 0; i < owner.countryNames.size(); i++) {
            if (countryName.equalsIgnoreCase(owner.countryNames.get(i))) {
                int spinnerPosition = i;

                owner.countrySpinner.setSelection(spinnerPosition);
            }
        }
    }
}
