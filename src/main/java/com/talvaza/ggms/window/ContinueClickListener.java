/*
 * Handles the continue button on the login screen. It checks that a gym ID was typed and verified
 * and, for multi-gym accounts, that an organisation was chosen, showing a Snackbar for the first
 * failed check. It then fills any missing gym settings from the saved session, stores the
 * organisation id and opens the commerce MainActivity.
 */
package com.talvaza.ggms.window;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.commerce.activity.MainActivity;
import com.google.android.material.snackbar.Snackbar;

class ContinueClickListener implements View.OnClickListener {

    final Login login;

    ContinueClickListener(Login login) {
        this.login = login;
    }

    @Override

    public void onClick(View v) {
        String typedId = login.gymIdInput.getText().toString().trim();
        // The full gym ID is the label's prefix text plus the typed part, e.g. label "GY" and
        // typed "12" give "GY12". It may be replaced below by the saved subscription id.
        login.gymId = login.gymIdLabel.getText().toString().trim() + typedId;
        // Checks run in order and only the first failing one shows a message; login.flag becomes
        // true only after a successful gym verification. The duration 0 is Snackbar.LENGTH_LONG.
        if (typedId.equals("")) {
            Snackbar.make(login.rootLayout, "Enter Gym ID", 0).show();
        } else if (!login.flag) {
            Snackbar.make(login.rootLayout, "Please varify your GYM ID first", 0).show();
        } else if (login.memberOrgId.equalsIgnoreCase("") && login.multipleGyms.equalsIgnoreCase("1")) {
            Snackbar.make(login.rootLayout, "Please select organisation", 0).show();
        } else {
            // An empty baseUrl means the settings were not loaded yet, so they are read from the
            // appSession preferences that the verify step wrote; mode 0 is MODE_PRIVATE.
            if (login.baseUrl.equals("")) {
                SharedPreferences sharedPrefSes = login.getSharedPreferences("appSession", 0);
                login.baseUrl = sharedPrefSes.getString("userBaseUrl", "");
                login.gymPref = sharedPrefSes.getString("userGymUrl", "");
                login.webUrl = sharedPrefSes.getString("webBaseUrl", "");
                login.gymDisplayName = sharedPrefSes.getString("gymName", "");
                login.gymId = sharedPrefSes.getString("gymSubsID", "");
                login.gymCode = sharedPrefSes.getString("gymExpiry", "");
                login.multipleGyms = sharedPrefSes.getString("gymMultiple", "");
            }
            // Only "1" or "0" lead on; any other multipleGyms value, such as an empty string,
            // falls through and nothing happens.
            if (login.multipleGyms.equalsIgnoreCase("1")) {
                SharedPreferences.Editor editor = login.getSharedPreferences("appSession", 0).edit();
                editor.putString("org_id", login.memberOrgId);
                editor.apply();
                Activity activity = login;
                activity.startActivity(new Intent(activity, (Class<?>) MainActivity.class));
            } else if (login.multipleGyms.equalsIgnoreCase("0")) {
                SharedPreferences.Editor editor = login.getSharedPreferences("appSession", 0).edit();
                editor.putString("org_id", "");
                editor.apply();
                Activity activity = login;
                activity.startActivity(new Intent(activity, (Class<?>) MainActivity.class));
            }
        }
    }
}
