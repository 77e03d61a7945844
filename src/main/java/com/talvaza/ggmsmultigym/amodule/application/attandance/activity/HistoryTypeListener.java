/*
 * Switches AttandanceHistory between member and staff lists: choosing members shows the
 * live/expired group and reloads as "member_live", while choosing staff hides that group and
 * reloads as "staff".
 */
package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

/** Switches between member and staff attendance lists. */
class HistoryTypeListener implements android.widget.RadioGroup.OnCheckedChangeListener {

    final AttandanceHistory activity;

    HistoryTypeListener(AttandanceHistory activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
        if (checkedId == app.resources.ResourceIds.rb_member) {
            activity.memberTypeGroup.setVisibility(android.view.View.VISIBLE);
            // Resets to "member_live" even if the expiry radio is still checked; loadAttendance
            // then follows the radio and fetches expired members.
            activity.selectedType = "member_live";
            activity.loadAttendance(activity.selectedType);
        } else if (checkedId == app.resources.ResourceIds.rb_staff) {
            activity.memberTypeGroup.setVisibility(android.view.View.GONE);
            activity.selectedType = "staff";
            activity.loadAttendance(activity.selectedType);
        }
    }
}
