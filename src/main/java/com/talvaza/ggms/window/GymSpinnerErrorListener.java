/*
 * When the gym list request fails, the spinner gets only the "Select Gym" placeholder with a
 * matching empty id. It is then enabled so the screen stays usable.
 */
package com.talvaza.ggms.window;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggms.R;

class GymSpinnerErrorListener implements Response.ErrorListener {

    final Login login;

    GymSpinnerErrorListener(Login login) {

        this.login = login;
    }

    @Override

    public void onErrorResponse(VolleyError error) {
        login.gymIds.add("");
        login.gymNames.add("Select Gym");
        login.gymAdapter = new ArrayAdapter<>(login.getBaseContext(), R.layout.spinner_item, login.gymNames);
        // Here the dropdown uses the app's own item layout for both the closed and open views.
        login.gymAdapter.setDropDownViewResource(R.layout.spinner_item);
        login.gymSpinner.setAdapter(login.gymAdapter);
        login.gymSpinner.setEnabled(true);
    }
}
