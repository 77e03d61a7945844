/*
 * Runnable that dismisses UserProfile's progress dialog and then starts MemAttendenceHistory with
 * an aData extra, building the intent from the base context.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.Intent;

class OpenAttendanceHistoryRunnable implements Runnable {
    final UserProfile profile;

    OpenAttendanceHistoryRunnable(UserProfile userProfile) {
        this.profile = userProfile;
    }

    @Override
    public void run() {
        this.profile.progressDialog.dismiss();
        Intent intent = new Intent(this.profile.getBaseContext(), MemAttendenceHistory.class);
        intent.putExtra("aData", "");
        this.profile.startActivity(intent);
    }
}
