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
        Intent myIntent = new Intent(profile.getBaseContext(), TransformAct.class);
        profile.startActivity(myIntent);
    }
}
