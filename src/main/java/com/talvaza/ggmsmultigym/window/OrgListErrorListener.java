/*
 * On a failed organisation-list request, gives the login screen's gym selector a "Select Gym"
 * entry with an empty id and re-enables it, so the screen stays usable with nothing to choose.
 */
package com.talvaza.ggmsmultigym.window;

import android.widget.ArrayAdapter;

import app.resources.LayoutIds;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * When the organisation list cannot be loaded, the selector still gets its "Select Gym" entry.
 */
class OrgListErrorListener implements Response.ErrorListener {
    final Login login;

    OrgListErrorListener(Login login) {
        this.login = login;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Appends rather than replaces, so entries already in the two lists stay ahead of the
        // prompt.
        login.orgIds.add("");
        login.orgNames.add("Select Gym");
        login.gymAdapter = new ArrayAdapter<>(login.getBaseContext(), LayoutIds.spinner_item_m, login.orgNames);
        login.gymAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        login.gymSpinner.setAdapter(login.gymAdapter);
        login.gymSpinner.setEnabled(true);
    }
}
