/*
 * Opens the date filter dialog through showFilterDialog when the floating action button is tapped.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;

class FabClickListener implements View.OnClickListener {
    final ULogHistory history;

    FabClickListener(ULogHistory h){
        history = h;
    }

    @Override
    public void onClick(View view) {

        history.showFilterDialog();
    }
}
