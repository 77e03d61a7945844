/*
 * Click handler with an empty body: attaching it makes a view take clicks without any effect.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final TrainerHome home;

    NoOpClickListener(TrainerHome trHome) {
        this.home = trHome;
    }

    @Override
    public void onClick(View view) {
    }
}
