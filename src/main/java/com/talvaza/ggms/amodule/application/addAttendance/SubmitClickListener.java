/*
 * Submit handler: it copies the shown date into attendanceDate, checks the add_mattendance
 * permission, requires a selected member id, then calls markAttendance with the selected label.
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import android.view.View;
import android.widget.Toast;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SubmitClickListener implements View.OnClickListener {
    final AddAttendance attendance;

    SubmitClickListener(AddAttendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onClick(View view) {
        this.attendance.attendanceDate = this.attendance.tvDate.getText().toString();
        // The check needs commas on both sides: ",add_mattendance,view," matches, while
        // "add_mattendance,view" does not.
        if (this.attendance.permissions.contains(",add_mattendance,")) {
            // Null covers the case where nothing has been selected yet; "" covers the prompt at
            // index 0.
            if (this.attendance.selectedMemberId == null || this.attendance.selectedMemberId.equals("")) {
                AddMember.showMessage(this.attendance, "Please select Name", "e");
            } else {
                this.attendance.markAttendance(this.attendance.selectedName);
            }
        } else {
            Toast.makeText(this.attendance, this.attendance.getString(R.string.perm_req), Toast.LENGTH_SHORT).show();
        }
    }
}
