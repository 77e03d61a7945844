package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.view.View;

class DashErrorHideListener implements c.b.a.t.a_2 {

    final MainActivity activity;

    DashErrorHideListener(MainActivity outer) {
        this.activity = outer;
    }

    /**
     * On a failed request, the spinner is hidden and the slider is rebuilt through setupSlider.
     */
    @Override
    public void a(c.b.a.y error) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.setupSlider();
    }
}
