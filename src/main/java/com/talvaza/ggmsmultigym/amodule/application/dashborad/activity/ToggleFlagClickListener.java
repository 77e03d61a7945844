/*
 * Calls confirmLogout with true on click. The failed login response calls it with false instead.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

class ToggleFlagClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ToggleFlagClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.confirmLogout(true);
    }

}
