package com.talvaza.ggmsmultigym.window;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OrgListSuccessListener implements Response.Listener<JSONArray> {
    final Login login;
    final String type;

    OrgListSuccessListener(Login login, String type) {
        this.login = login;
        this.type = type;
    }

    @Override
    public void onResponse(JSONArray response) {
        String anOrgName = null;
        login.orgIds.add("");
        login.orgNames.add("Select Gym");
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jsonObject = response.getJSONObject(i);
                String id = jsonObject.getString("id");
                String address = jsonObject.getString("address");
                if (type.equalsIgnoreCase(id)) {
                    anOrgName = address;
                }
                login.orgIds.add(id);
                login.orgNames.add(address);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        login.gymAdapter = new ArrayAdapter<>(login.getBaseContext(), LayoutIds.spinner_item_m, login.orgNames);
        login.gymAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        login.gymSpinner.setAdapter(login.gymAdapter);

        if (!type.equals("")) {
            if (anOrgName != null) {
                int position = login.gymAdapter.getPosition(anOrgName);
                login.gymSpinner.setSelection(position);
            } else {
                int position = login.gymAdapter.getPosition("Select Gym");
                login.gymSpinner.setSelection(position);
            }
        }
        login.gymSpinner.setEnabled(true);
    }
}
