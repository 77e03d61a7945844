/*
 * Radio group handler for the today screen. Checking the member or staff button stores "member" or
 * "staff" as selectedType and reloads today's logs for it; any other checked id does nothing.
 */
package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

class TodayTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final AttandanceToday today;

    TodayTypeChangeListener(AttandanceToday today) {
        this.today = today;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceIds.rb_member) {
            this.today.selectedType = "member";
            this.today.loadTodayLogs(this.today.selectedType);
        } else if (checkedId == ResourceIds.rb_staff) {
            this.today.selectedType = "staff";
            this.today.loadTodayLogs(this.today.selectedType);
        }
    }
}
