package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.Intent;

class OpenTransformRunnable implements Runnable {
    final UserProfile profile;

    OpenTransformRunnable(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void run() {
        profile.progressDialog.dismiss();
        // The single-gym tracker does the job whole (lists, uploads and deletes the photos) from the same session keys.
        Intent myIntent = new Intent(profile.getBaseContext(), com.talvaza.ggms.umodule.activity.TransformAct.class);
        profile.startActivity(myIntent);
    }
}
