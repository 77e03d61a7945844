/*
 * Handles the login button. It reads the typed credentials and gym ID and sets the login type from
 * the member checkbox. It then checks, in order, that a gym ID is typed, the gym is verified, and
 * the username and password are filled. Next it loads gym settings from appSession if they are not
 * yet held and writes them back there. It either stores the credentials in appRemember or clears
 * that file, depending on the remember checkbox. Finally it starts the multi-gym or single-gym
 * login call.
 */
package com.talvaza.ggms.window;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class LoginClickListener implements View.OnClickListener {

    final Login login;

    LoginClickListener(Login login) {
        this.login = login;
    }

    @Override

    public void onClick(View v) {
        // Both values are trimmed, so leading or trailing spaces in a password are dropped before
        // checking and saving.
        login.savedUsername = login.usernameInput.getText().toString().trim();
        login.savedPassword = login.passwordInput.getText().toString().trim();
        String typedId = login.gymIdInput.getText().toString().trim();
        login.gymId = login.gymIdLabel.getText().toString().trim() + typedId;
        // loginType is "member" for a member login and an empty string otherwise; it is passed to
        // the login call and saved.
        if (login.memberCheck.isChecked()) {
            login.loginType = "member";
        } else {
            login.loginType = "";
        }
        if (typedId.equals("")) {
            Snackbar.make(login.rootLayout, "Enter Gym ID", 0).show();
        } else if (!login.flag) {
            Snackbar.make(login.rootLayout, "Please varify your GYM ID first", 0).show();
        } else if (login.savedUsername.equals("")) {
            Snackbar.make(login.rootLayout, "Username is empty", 0).show();
        } else if (login.savedPassword.equals("")) {
            Snackbar.make(login.rootLayout, "Password is empty", 0).show();
        } else {
            // If baseUrl is empty, the settings are loaded from appSession, and gymId is then
            // replaced by the saved subscription id instead of the typed text.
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
            // With remember on, every gym and credential value goes into appRemember, including
            // the password and the selected organisation.
            if (login.rememberCheck.isChecked()) {
                SharedPreferences.Editor editor = login.getSharedPreferences("appRemember", 0).edit();
                editor.putString("gId", login.gymId);
                editor.putString("gName", login.gymDisplayName);
                editor.putString("gApp", login.baseUrl);
                editor.putString("gGym", login.gymPref);
                editor.putString("gWeb", login.webUrl);
                editor.putString("gUserName", login.savedUsername);
                editor.putString("gUserPwd", login.savedPassword);
                editor.putString("type", login.loginType);
                editor.putString("ggymMultiple", login.multipleGyms);
                editor.putString("org_idMember", login.memberOrgId);
                editor.apply();
                // appSession is rewritten with the same values in both branches, so later screens
                // read the same keys either way.
                SharedPreferences.Editor editor1 = login.getSharedPreferences("appSession", 0).edit();
                editor1.putString("userBaseUrl", login.baseUrl);
                editor1.putString("userGymUrl", login.gymPref);
                editor1.putString("webBaseUrl", login.webUrl);
                editor1.putString("gymName", login.gymDisplayName);
                editor1.putString("gymSubsID", login.gymId);
                editor1.putString("gymExpiry", login.gymCode);
                editor1.putString("gymMultiple", login.multipleGyms);
                editor1.apply();
            } else {
                // With remember off, clear removes every appRemember key, so nothing from an
                // earlier remembered login is left.
                SharedPreferences.Editor editor2 = login.getSharedPreferences("appRemember", 0).edit();
                editor2.clear();
                editor2.apply();
                SharedPreferences.Editor editor3 = login.getSharedPreferences("appSession", 0).edit();
                editor3.putString("userBaseUrl", login.baseUrl);
                editor3.putString("userGymUrl", login.gymPref);
                editor3.putString("webBaseUrl", login.webUrl);
                editor3.putString("gymName", login.gymDisplayName);
                editor3.putString("gymSubsID", login.gymId);
                editor3.putString("gymExpiry", login.gymCode);
                editor3.putString("gymMultiple", login.multipleGyms);
                editor3.apply();
            }
            // multipleGyms "1" uses loginPost and "0" uses loginQuery; any other value, such as an
            // empty string when nothing was saved, starts no login.
            if (login.multipleGyms.equalsIgnoreCase("1")) {
                login.loginPost(login.loginType);
            } else if (login.multipleGyms.equalsIgnoreCase("0")) {
                login.loginQuery(login.loginType);
            }
        }
    }
}
