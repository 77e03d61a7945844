/*
 * Clears the active date filter when the close icon is tapped. It hides the filter bar, empties
 * date and dateTo, and reloads the selected user's history with no filter.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ULogHistory history;

    CloseClickListener(ULogHistory h){
        history = h;
    }

    @Override
    public void onClick(View view) {
        history.filterLayout.setVisibility(View.GONE);
        history.date = "";
        history.dateTo = "";
        history.loadHistory( history.selectedUserId,  history.date,  history.dateTo);
    }
}
