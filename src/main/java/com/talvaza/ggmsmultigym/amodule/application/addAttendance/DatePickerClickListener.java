/*
 * Opens the shared DatePickerFragment as a dialog when clicked, passing a "showDialog" argument of
 * "addattendance" in its arguments bundle.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

/** Opens the date picker dialog fragment. */
class DatePickerClickListener implements android.view.View.OnClickListener {

    final AddAttendance activity;

    DatePickerClickListener(AddAttendance activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        android.app.DialogFragment newFragment =
                new com.talvaza.ggmsmultigym.helper.DatePickerFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("showDialog", "addattendance");
        newFragment.setArguments(args);
        // The platform fragment manager is used because the fragment is an
        // android.app.DialogFragment, not an AndroidX one.
        newFragment.show(activity.getFragmentManager(), "Date Picker");
    }
}
