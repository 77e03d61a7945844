/*
 * Reacts to AttandanceHistory's live/expired radio group by storing "member_live" or
 * "member_expired" as selectedType and reloading the name list; a checked id matching neither
 * radio is ignored.
 */
package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

class HistoryMemberTypeListener implements android.widget.RadioGroup.OnCheckedChangeListener {

    final AttandanceHistory activity;

    HistoryMemberTypeListener(AttandanceHistory activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
        if (checkedId == app.resources.ResourceIds.rb_live) {
            activity.selectedType = "member_live";
            activity.loadAttendance(activity.selectedType);
        } else if (checkedId == app.resources.ResourceIds.rb_expiry) {
            activity.selectedType = "member_expired";
            activity.loadAttendance(activity.selectedType);
        }
    }
}
