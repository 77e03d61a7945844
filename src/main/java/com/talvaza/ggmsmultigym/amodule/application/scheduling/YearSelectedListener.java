/*
 * Receives year choices from the spinner that CalenderAct fills; it holds that activity, but both
 * callbacks have empty bodies, so a selection runs no code.
 */
package com.talvaza.ggmsmultigym.amodule.application.scheduling;

import android.view.View;
import android.widget.AdapterView;

class YearSelectedListener implements AdapterView.OnItemSelectedListener {

    final CalenderAct activity;

    YearSelectedListener(CalenderAct calenderAct) {
        activity = calenderAct;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int selectedMonth,
                               long selectedId) {

    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
