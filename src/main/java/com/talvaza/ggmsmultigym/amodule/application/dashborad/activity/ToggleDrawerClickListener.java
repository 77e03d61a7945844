package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.view.View;

/**
 * Picks one of two drawer calls on navigationView based on the result of i.
 */
class ToggleDrawerClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ToggleDrawerClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (mainActivity.drawerLayout.i(mainActivity.navigationView)) {
            mainActivity.drawerLayout.a(mainActivity.navigationView);
        } else {
            mainActivity.drawerLayout.l(mainActivity.navigationView);
        }
    }

}
