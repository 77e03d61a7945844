/*
 * Click handler that dismisses the activity's bottomSheet, reading the field at the moment of the
 * click rather than at construction.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final MainActivity activity;

    DismissPopupClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheet.dismiss();
    }
}
