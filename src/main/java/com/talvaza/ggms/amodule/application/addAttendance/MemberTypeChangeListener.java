/*
 * Reloads the member list when Live or Expired is picked, setting memberType to "member_live" or
 * "member_expired" first.
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class MemberTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final AddAttendance attendance;

    MemberTypeChangeListener(AddAttendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Other ids leave memberType unchanged.
        switch (i) {
            // With rb_live now checked, the rbLive test in loadMemberList picks the type=live URL.
            case R.id.rb_live:
                this.attendance.memberType = "member_live";
                this.attendance.loadMemberList(this.attendance.memberType);
                break;
            case R.id.rb_expiry:
                this.attendance.memberType = "member_expired";
                this.attendance.loadMemberList(this.attendance.memberType);
                break;
        }
    }
}
