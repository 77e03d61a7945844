/*
 * Shows one image full screen, loaded with Picasso from the "img" URL in the launching Intent,
 * with the "name" extra as the action bar title. The back key and the up arrow both just finish
 * the activity.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

public class FullScreenActivity extends AppCompatActivity {

    ImageView photoView;


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.a_full_screen_m);
        // Enables the up arrow, which onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        photoView = findViewById(ResourceIds.iv_full);
        Intent data=getIntent();

        // If "img" is missing this is null, and the load then falls to the callback's failure path
        // or to Picasso's own handling.
        String img=data.getStringExtra("img");

        String name=data.getStringExtra("name");
        getSupportActionBar().setTitle(name);


        RequestCreator pic= Picasso.with(this).load(img);
        // Both the memory cache and the network cache are skipped, so every opening fetches the
        // image again.
        pic.memoryPolicy(MemoryPolicy.NO_CACHE);
        // The progress animation shows until the load finishes.
        pic.placeholder(DrawableIds.progress_animation);
        pic.networkPolicy(NetworkPolicy.NO_CACHE);
        // If loading fails, FullScreenImageCallback shows the naimage drawable instead.
        pic.into(photoView, new FullScreenImageCallback(this));


    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish() comes first; the superclass result is returned unchanged.
        finish();
        return super.onSupportNavigateUp();
    }
}
