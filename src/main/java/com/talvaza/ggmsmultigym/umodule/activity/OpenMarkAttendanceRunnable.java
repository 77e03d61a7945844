/*
 * Posted with a one-second delay from the profile menu, it dismisses the progress dialog held in
 * the profile's shared field and then starts the QR attendance screen.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.Intent;

class OpenMarkAttendanceRunnable implements Runnable {
    final UserProfile profile;

    OpenMarkAttendanceRunnable(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void run() {
        profile.progressDialog.dismiss();
        Intent myIntent = new Intent(profile, MarkAttandance.class);
        profile.startActivity(myIntent);
    }
}
