package com.talvaza.ggms.umodule.gympack.activity;

import android.view.View;

import c.b.a.y;

class DateClassesErrorListener implements c.b.a.t.a_2 {
    private final Classess activity;


    DateClassesErrorListener(Classess activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
        activity.dateProgress.setVisibility(View.GONE);
        activity.dateClassList.setVisibility(View.GONE);
    }
}
