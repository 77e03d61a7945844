/*
 * Handles the member/staff radio group on the history screen. Member shows the live/expiry group,
 * sets filterType to "member_live" and reloads the list. Staff hides that group and loads the
 * trainer list. Other ids are ignored.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class HistoryTypeListener implements RadioGroup.OnCheckedChangeListener {
    final AttandanceHistory history;

    HistoryTypeListener(AttandanceHistory history) {
        this.history = history;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rb_member:
                history.memberTypeGroup.setVisibility(View.VISIBLE);
                // Resets filterType regardless of the live/expiry choice, but loadList rechecks
                // liveButton, so a checked expiry button still fetches expired members.
                this.history.filterType = "member_live";
                this.history.loadList(history.filterType);
                break;
            case R.id.rb_staff:
                this.history.memberTypeGroup.setVisibility(View.GONE);
                this.history.filterType = "staff";
                this.history.loadList(history.filterType);
                break;
        }
    }
}
