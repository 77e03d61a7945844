package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.o;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import c.j.b.C;
import c.j.b.J;
import c.j.b.x;
import c.j.b.y;

/**
 * Shows one image full screen. The "img" extra gives the image source and "name" gives the title.
 */
public class FullScreenActivity extends o {

    ImageView photoView;


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.a_full_screen_m);
        u().d(true);
        u().f(true);



        photoView = findViewById(ResourceIds.iv_full);
        Intent data=getIntent();

        String img=data.getStringExtra("img");

        String name=data.getStringExtra("name");
        u().a(name);


        J pic= C.a(this).a(img);
        pic.a(x.NO_CACHE);
        pic.b(DrawableIds.progress_animation);
        pic.a(y.NO_CACHE);
        // If loading fails, ImageLoadCallback2 shows the naimage drawable instead.
        pic.a(photoView, new ImageLoadCallback2(this));


    }

    @Override
    public boolean w() {
        finish();
        return super.w();
    }
}
