/*
 * Spinner selection handler for the attendance history screen. It copies the entry at the chosen
 * position from three parallel lists into the screen's selected fields, then reloads member logs
 * unless the chosen date entry is empty.
 */
package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

import android.view.View;
import android.widget.AdapterView;

class HistoryItemSelectListener implements AdapterView.OnItemSelectedListener {
    final AttandanceHistory history;

    HistoryItemSelectListener(AttandanceHistory history) {
        this.history = history;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int spinnerPosition, long id) {
        // All three lists are read at the same spinner position, so they must stay the same length
        // and order as the spinner's entries.
        this.history.selectedCode = this.history.nameLabels.get(spinnerPosition);
        this.history.selectedDate = this.history.nameIds.get(spinnerPosition);
        this.history.selectedTime = this.history.namePhones.get(spinnerPosition);
        // An entry of "" from nameIds leaves the current log list as it is and sends no request.
        if (!this.history.selectedDate.equals("")) {
            this.history.loadMemberLogs(this.history.selectedDate, this.history.selectedTime);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
