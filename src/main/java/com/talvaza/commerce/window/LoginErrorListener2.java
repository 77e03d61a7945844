package com.talvaza.commerce.window;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.b.a.t;
import c.b.a.y;

class LoginErrorListener2 implements t.a_2 {
    final TextView statusView;
    final ProgressBar progressBar;
    final appLogin loginActivity;

    LoginErrorListener2(appLogin activity, ProgressBar progressBar, TextView statusView) {
        loginActivity = activity;
        this.progressBar = progressBar;
        this.statusView = statusView;
    }

    /**
     * Only restores the UI, matching the success listener's first steps. No message is shown and
     * the error is not read.
     */
    @Override
    public void a(y error) {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }
}
