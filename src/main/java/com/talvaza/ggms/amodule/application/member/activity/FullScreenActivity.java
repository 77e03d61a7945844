/*
 * Shows one image full screen, with its url and title taken from the "img" and "name" intent
 * extras. Picasso loads the image with its memory and network caches skipped. Both back and the up
 * arrow finish the activity.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.talvaza.ggms.R;

public class FullScreenActivity extends androidx.appcompat.app.AppCompatActivity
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
        // The theme must supply an action bar, since getSupportActionBar is dereferenced directly
        // here and below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        fullImage = (ImageView)findViewById(R.id.iv_full);
        Intent intent = getIntent();
        String s = intent.getStringExtra("img");
        String name = intent.getStringExtra("name");
        getSupportActionBar().setTitle(name);
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(this).load(s);
        // With both caches skipped, each opening fetches the image again instead of showing a
        // stored copy.
        request.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
        request.placeholder(R.drawable.progress_animation);
        request.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
        request.into(fullImage, new FullScreenImageLoadCallback(this));
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        finish();
        return super.onSupportNavigateUp();
    }
}
