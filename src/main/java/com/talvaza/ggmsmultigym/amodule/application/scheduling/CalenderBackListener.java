/*
 * Closes the calendar screen when its back icon is tapped, by calling finish on the activity it
 * was built with.
 */
package com.talvaza.ggmsmultigym.amodule.application.scheduling;

import android.view.View;

class CalenderBackListener implements View.OnClickListener {

    final CalenderAct activity;

    CalenderBackListener(CalenderAct calenderAct) {
        activity = calenderAct;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
