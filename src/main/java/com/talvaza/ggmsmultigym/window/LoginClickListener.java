package com.talvaza.ggmsmultigym.window;

import android.content.Context;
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
        login.username = login.usernameField.getText().toString().trim();
        login.password = login.passwordField.getText().toString().trim();

        if (login.memberCheckBox.isChecked()) {
            login.memberType = "member";
        } else {
            login.memberType = "";
        }

        if (login.memberCheckBox.isChecked() && login.orgId.equalsIgnoreCase("")) {
            Snackbar.make(login.mainLayout, "Select a Gym", 0).show();
        } else if (login.username.equals("")) {
            Snackbar.make(login.mainLayout, "Username is empty", 0).show();
        } else if (login.password.equals("")) {
            Snackbar.make(login.mainLayout, "Password is empty", 0).show();
        } else {

            if(login.appUrl.equals("")) {
                SharedPreferences sharedPref = login.getSharedPreferences("appSession", Context.MODE_PRIVATE);
                login.appUrl = sharedPref.getString("userBaseUrl", "");
                login.gymUrl = sharedPref.getString("userGymUrl", "");
                login.webUrl = sharedPref.getString("webBaseUrl", "");
                login.gymName = sharedPref.getString("gymName", "");
                login.gymId = sharedPref.getString("gymSubsID", "");
                login.gymExpiry = sharedPref.getString("gymExpiry", "");
                login.gymMultiple = sharedPref.getString("gymMultiple", "");
                login.gymCount = sharedPref.getString("gymCount", "");
            }

            if (login.rememberCheckBox.isChecked()) {
                //remember to remember
                SharedPreferences remember = login.getSharedPreferences("appRemember", Context.MODE_PRIVATE);
                SharedPreferences.Editor rememberEditor = remember.edit();
                rememberEditor.putString("gId", login.gymId);
                rememberEditor.putString("gName", login.gymName);
                rememberEditor.putString("gApp", login.appUrl);
                rememberEditor.putString("gGym", login.gymUrl);
                rememberEditor.putString("gWeb", login.webUrl);
                rememberEditor.putString("gUserName", login.username);
                rememberEditor.putString("gUserPwd", login.password);
                rememberEditor.putString("gtype", login.memberType);
                rememberEditor.putString("gmultiple", login.gymMultiple);
                rememberEditor.putString("gcount", login.gymCount);
                rememberEditor.putString("org_idMember", login.orgId);
                rememberEditor.apply();

                SharedPreferences sharedPref = login.getSharedPreferences("appSession", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("userBaseUrl", login.appUrl);
                editor.putString("userGymUrl", login.gymUrl);
                editor.putString("webBaseUrl", login.webUrl);
                editor.putString("gymName", login.gymName);
                editor.putString("gymSubsID", login.gymId);
                editor.putString("gymExpiry", login.gymExpiry);
                editor.putString("gymMultiple", login.gymMultiple);
                editor.putString("gymCount", login.gymCount);
                editor.apply();
            } else {
                //clearing remembered credentials
                SharedPreferences remember = login.getSharedPreferences("appRemember", Context.MODE_PRIVATE);
                SharedPreferences.Editor rememberEditor = remember.edit();
                rememberEditor.clear();
                rememberEditor.apply();

                SharedPreferences sharedPref = login.getSharedPreferences("appSession", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("userBaseUrl", login.appUrl);
                editor.putString("userGymUrl", login.gymUrl);
                editor.putString("webBaseUrl", login.webUrl);
                editor.putString("gymName", login.gymName);
                editor.putString("gymSubsID", login.gymId);
                editor.putString("gymExpiry", login.gymExpiry);
                editor.putString("gymMultiple", login.gymMultiple);
                editor.putString("gymCount", login.gymCount);
                editor.apply();
            }
            //after saving credentials call this
            login.login(login.memberType);
        }

    }

}
