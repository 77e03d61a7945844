/*
 * Reacts to AddAttendance's live/expired radio group by storing "member_live" or "member_expired"
 * in the activity's memberType and reloading the member list for that type; a checked id matching
 * neither radio is ignored.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

/** Switches between live and expired member lists. */
class MemberTypeListener implements RadioGroup.OnCheckedChangeListener {

    final AddAttendance activity;

    MemberTypeListener(AddAttendance activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceIds.rb_live) {
            activity.memberType = "member_live";
            activity.loadMembers(activity.memberType);
        } else if (checkedId == ResourceIds.rb_expiry) {
            activity.memberType = "member_expired";
            activity.loadMembers(activity.memberType);
        }
    }
}
