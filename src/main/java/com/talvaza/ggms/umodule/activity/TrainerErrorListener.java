package com.talvaza.ggms.umodule.activity;

import android.view.View;

import c.b.a.y;

class TrainerErrorListener implements c.b.a.t.a_2 {
    final TrainerHome home;

    TrainerErrorListener(TrainerHome trHome) {
        this.home = trHome;
    }

    /**
     * Hides the spinner and list, shows the not-found text, then shows the network snackbar.
     */
    @Override
    public void a(y volleyError) {
        this.home.progressBar.setVisibility(View.GONE);
        this.home.attendanceList.setVisibility(View.GONE);
        this.home.notFoundText.setVisibility(View.VISIBLE);
        this.home.showNetworkSnackbar();
    }
}
