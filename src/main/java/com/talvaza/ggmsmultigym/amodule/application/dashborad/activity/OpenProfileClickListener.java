/*
 * Opens the profile screen on every click. Unlike the add-member, slider and credit-sheet
 * listeners in this package, it makes no trial or permission check.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.profile.ProfileActivity;

class OpenProfileClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    OpenProfileClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(mainActivity, ProfileActivity.class);
        mainActivity.startActivity(intent);
    }

}
