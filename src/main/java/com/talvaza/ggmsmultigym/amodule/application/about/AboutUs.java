/*
 * Shows the About screen. It sets up the action bar with an up arrow and puts the installed app's
 * versionName into a text view. It also attaches click listeners to two cards, an email text and
 * two call texts, each listener receiving this activity. The up arrow and the Back button both
 * just finish the activity.
 */
package com.talvaza.ggmsmultigym.amodule.application.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class AboutUs extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_about_us_m);
        getSupportActionBar().setTitle(getString(StringIds.hdr_about_us_m));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        PackageInfo pInfo;
        try {
            // Flag 0 asks only for the basic package info, which includes versionName.
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            pInfo=null;
        }
        String version = pInfo.versionName;

        TextView vTextView = (TextView)findViewById(ResourceIds.version);
        // The views are cast to CardView and held as FrameLayout, its superclass, which is enough
        // for setting click listeners.
        FrameLayout cardView =(CardView)findViewById(ResourceIds.about_1);
        FrameLayout cardView2 =(CardView)findViewById(ResourceIds.about_googleplay);

        vTextView.setText(version);
        cardView.setOnClickListener(new AboutCardClickListener(this));
        cardView2.setOnClickListener(new GooglePlayClickListener(this));

        TextView tv_email = (TextView)findViewById(ResourceIds.tv_email_support);
        TextView tv_call1 = (TextView)findViewById(ResourceIds.tv_call_one);
        TextView tv_call2 = (TextView)findViewById(ResourceIds.tv_call_two);
        tv_email.setOnClickListener(new EmailClickListener(this));
        tv_call1.setOnClickListener(new CallOneClickListener(this));
        tv_call2.setOnClickListener(new CallTwoClickListener(this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, so both paths end in finish(). Returning true
        // marks the event as handled.
        onBackPressed();
        return true;
    }
}
