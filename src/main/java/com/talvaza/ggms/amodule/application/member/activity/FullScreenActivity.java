package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.talvaza.ggms.R;

/**
 * Shows the image from the "img" extra, with the "name" extra passed to the toolbar.
 */
public class FullScreenActivity extends androidx.appcompat.app.o
{

    ImageView fullImage;

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.a_full_screen);
        u().d(true);
        u().f(true);
        fullImage = (ImageView)findViewById(R.id.iv_full);
        Intent intent = getIntent();
        String s = intent.getStringExtra("img");
        String name = intent.getStringExtra("name");
        u().a(name);
        c.j.b.J request = c.j.b.C.a(this).a(s);
        // NO_CACHE is applied for both policy enum types, one call for each type.
        request.a(c.j.b.x.NO_CACHE, new c.j.b.x[0]);
        request.b(R.drawable.progress_animation);
        request.a(c.j.b.y.NO_CACHE, new c.j.b.y[0]);
        request.a(fullImage, new FullScreenImageLoadCallback(this));
    }

    @Override
    public boolean w()
    {
        // Finishes this activity before returning the superclass result.
        finish();
        return super.w();
    }
}
