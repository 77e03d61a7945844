/*
 * Handles the member/staff radio group on today's screen. It stores the choice in userType and
 * reloads the log, so a later menu refresh repeats the same type. Other ids are ignored.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class TodayTypeListener implements RadioGroup.OnCheckedChangeListener {
    final AttandanceToday today;

    TodayTypeListener(AttandanceToday today) {
        this.today = today;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rb_member:
                this.today.userType = "member";
                this.today.loadLogs(today.userType);
                break;
            case R.id.rb_staff:
                this.today.userType = "staff";
                this.today.loadLogs(today.userType);
                break;
        }
    }
}
