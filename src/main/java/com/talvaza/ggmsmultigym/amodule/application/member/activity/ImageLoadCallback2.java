package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import app.resources.DrawableIds;
import c.j.b.C;
import c.j.b.l;

class ImageLoadCallback2 implements l {
   final FullScreenActivity activity;
   ImageLoadCallback2(FullScreenActivity activityFunc){
            activity=activityFunc;
   }
    @Override
    public void onSuccess() {

    }

    @Override
    public void a() {
        C.a(activity).a(DrawableIds.naimage).a(activity.photoView);
    }
}
