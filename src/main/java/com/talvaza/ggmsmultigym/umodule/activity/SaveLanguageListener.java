/*
 * Click handler for the language dialog. It closes the dialog and, when userProfile.language is
 * not empty, saves it as "lang" in the "appSession" preferences and calls changeLanguage.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Listener to save selected language
 */
class SaveLanguageListener implements View.OnClickListener {
    final UserProfile userProfile;
    final Dialog dialog;

    SaveLanguageListener(UserProfile userProfile, Dialog dialog) {
        this.userProfile = userProfile;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // An empty language closes the dialog without saving or switching. apply writes to disk in
        // the background, but the stored value can be read straight away through the preferences
        // object.
        if (!this.userProfile.language.equals("")) {
            SharedPreferences.Editor edit = this.userProfile.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
            edit.putString("lang", this.userProfile.language);
            edit.apply();
            this.userProfile.changeLanguage(this.userProfile.language);
        }
    }
}
