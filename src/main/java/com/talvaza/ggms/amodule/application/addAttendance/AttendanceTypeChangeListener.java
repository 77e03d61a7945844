/*
 * Reacts to the member/staff choice. It shows or hides the live/expired group, sets memberType,
 * reloads the list and resets tvDate to today, discarding any date picked earlier.
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import android.view.View;
import android.widget.RadioGroup;

import com.talvaza.ggms.R;

import java.text.SimpleDateFormat;

class AttendanceTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final AddAttendance attendance;

    AttendanceTypeChangeListener(AddAttendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        long date;
        SimpleDateFormat sdf;
        String dateString;
        // Ids other than rb_member and rb_staff fall through with no change.
        switch (i) {
            case R.id.rb_member:
                this.attendance.rgMemberType.setVisibility(View.VISIBLE);
                // Member always starts as "member_live", but loadMemberList then checks rbLive, so
                // if Expired is still checked, the expired list loads under the member_live type.
                this.attendance.memberType = "member_live";
                this.attendance.loadMemberList(this.attendance.memberType);

                date = System.currentTimeMillis();
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                dateString = sdf.format(date);
                this.attendance.tvDate.setText(dateString);
                break;
            case R.id.rb_staff:
                this.attendance.rgMemberType.setVisibility(View.GONE);
                this.attendance.memberType = "staff";
                this.attendance.loadMemberList(this.attendance.memberType);

                date = System.currentTimeMillis();
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                dateString = sdf.format(date);
                this.attendance.tvDate.setText(dateString);
                break;
        }
    }
}
