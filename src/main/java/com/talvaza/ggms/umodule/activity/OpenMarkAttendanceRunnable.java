/*
 * Runnable that dismisses UserProfile's progress dialog before starting MarkAttandance, using the
 * activity itself rather than its base context for the intent.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.Intent;

class OpenMarkAttendanceRunnable implements Runnable {
    final UserProfile profile;

    OpenMarkAttendanceRunnable(UserProfile userProfile) {
        this.profile = userProfile;
    }

    @Override
    public void run() {
        this.profile.progressDialog.dismiss();
        Intent intent = new Intent(this.profile, MarkAttandance.class);
        this.profile.startActivity(intent);
    }
}
