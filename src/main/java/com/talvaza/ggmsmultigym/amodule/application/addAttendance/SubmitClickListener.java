/*
 * Handles the submit button: it copies the date field into the activity's pendingText and then,
 * only when the session permission list contains add_mattendance, either asks the user to pick a
 * name if none is selected or starts marking attendance for the selected member.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

/** Marks the selected member's attendance. */
class SubmitClickListener implements android.view.View.OnClickListener {

    final AddAttendance activity;

    SubmitClickListener(AddAttendance activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // Must run before markAttendance, because MarkAttendanceRequest later reads pendingText as
        // its date parameter.
        activity.pendingText = activity.dateText.getText().toString();
        // The match needs commas on both sides, so the stored permission string must wrap every
        // entry, including the first and last, in commas.
        if (activity.permission.contains(",add_mattendance,")) {
            // An empty selectedId means no member has been picked yet.
            if (activity.selectedId.equals("")) {
                com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember
                        .showMessage(activity, "Please select Name", "e");
            } else {
                activity.markAttendance(activity.selectedName);
            }
        } else {
            android.widget.Toast
                    .makeText(activity, "Permission Required!", android.widget.Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
