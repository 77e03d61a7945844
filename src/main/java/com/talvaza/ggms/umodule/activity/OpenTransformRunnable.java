/*
 * Runnable that dismisses UserProfile's progress dialog and starts TransformAct; progressDialog
 * must already exist when it runs, since dismiss is called on it without a check.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.Intent;

class OpenTransformRunnable implements Runnable {
    final UserProfile profile;

    OpenTransformRunnable(UserProfile userProfile) {
        this.profile = userProfile;
    }

    @Override
    public void run() {
        this.profile.progressDialog.dismiss();
        Intent intent = new Intent(this.profile.getBaseContext(), TransformAct.class);
        this.profile.startActivity(intent);
    }
}
