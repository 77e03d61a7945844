/*
 * Handles the live/expiry radio group on the history screen. Live sets filterType to
 * "member_live", expiry sets it to "member_expired", and each choice reloads the spinner list.
 * Other ids are ignored.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class MemberFilterListener implements RadioGroup.OnCheckedChangeListener {
    final AttandanceHistory history;

    MemberFilterListener(AttandanceHistory history) {
        this.history = history;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rb_live:
                this.history.filterType = "member_live";
                this.history.loadList(history.filterType);
                break;
            case R.id.rb_expiry:
                this.history.filterType = "member_expired";
                this.history.loadList(history.filterType);
                break;
        }
    }
}
