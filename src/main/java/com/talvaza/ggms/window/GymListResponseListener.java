/*
 * Fills the login screen's gym dropdown from a JSON array of gyms, each with an id and an address.
 * It keeps a parallel list of ids, preselects the gym matching the given id and then enables the
 * spinner.
 */
package com.talvaza.ggms.window;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GymListResponseListener implements Response.Listener<JSONArray> {

    final String gymId;
    final Login login;

    GymListResponseListener(Login login, String gymId) {
        this.login = login;
        this.gymId = gymId;
    }

    @Override

    public void onResponse(JSONArray response) {
        // A placeholder goes first, at index 0 in both lists, so ids and names stay aligned by
        // position.
        login.gymIds.add("");
        login.gymNames.add("Select Gym");
        String selectAddr = null;
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject object = response.getJSONObject(i);
                String id = object.getString("id");
                String address = object.getString("address");
                if (gymId.equalsIgnoreCase(id)) {
                    selectAddr = address;
                }
                login.gymIds.add(id);
                login.gymNames.add(address);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        login.gymAdapter = new ArrayAdapter<>(login.getBaseContext(), R.layout.spinner_item, login.gymNames);
        login.gymAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        login.gymSpinner.setAdapter(login.gymAdapter);
        // With no gym id, the spinner keeps its first item. With an id that matches no element,
        // the placeholder is selected.
        if (!gymId.equals("")) {
            if (selectAddr != null) {
                // Selection is by address text, so if two gyms share an address, the first one's
                // position is used.
                int spinnerPosition = login.gymAdapter.getPosition(selectAddr);
                login.gymSpinner.setSelection(spinnerPosition);
            } else {
                int spinnerPosition2 = login.gymAdapter.getPosition("Select Gym");
                login.gymSpinner.setSelection(spinnerPosition2);
            }
        }
        login.gymSpinner.setEnabled(true);
    }
}
