/*
 * Reads the chosen spinner position from the three parallel lists on AttandanceHistory, stores the
 * label, id and phone, and requests that person's logs.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final AttandanceHistory history;

    SpinnerSelectionListener(AttandanceHistory history) {
        this.history = history;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        history.selectedLabel = history.spinnerLabels.get(position);
        history.selectedId = history.spinnerIds.get(position);
        history.selectedPhone = history.spinnerPhones.get(position);
        // The placeholder at index 0 has an empty id, so choosing it or having it selected by
        // default sends no request.
        if(!history.selectedId.equals("")){
            history.loadLogs(history.selectedId, history.selectedPhone);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
