/*
 * Click handler on UserHome that starts the MarkAttandance screen without finishing UserHome, so
 * back returns to it.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.Intent;
import android.view.View;

class UserHomeMarkAttendanceClickListener implements android.view.View.OnClickListener {
    final UserHome activity;

    UserHomeMarkAttendanceClickListener(UserHome home) {
        activity = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MarkAttandance.class);
        activity.startActivity(intent);
    }
}
