package com.talvaza.ggms.umodule.gympack.activity;

import android.view.View;

import c.b.a.y;

class ClassesErrorListener implements c.b.a.t.a_2 {
    private final Classess activity;


    ClassesErrorListener(Classess activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
        activity.allClassProgress.setVisibility(View.GONE);
        activity.allClassList.setVisibility(View.GONE);
    }
}
