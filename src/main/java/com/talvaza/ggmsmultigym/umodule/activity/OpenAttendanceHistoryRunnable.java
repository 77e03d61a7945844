/*
 * Runs after the profile screen's one-second delay. It dismisses whatever progress dialog the
 * profile's shared field holds at that moment, then opens the attendance history screen with an
 * empty "aData" extra.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.Intent;

class OpenAttendanceHistoryRunnable implements Runnable {
    final UserProfile profile;

    OpenAttendanceHistoryRunnable(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void run() {
        profile.progressDialog.dismiss();
        Intent myIntent = new Intent(profile.getBaseContext(), MemAttendenceHistory.class);
        myIntent.putExtra("aData", "");
        profile.startActivity(myIntent);
    }
}
