package com.talvaza.commerce.user.earn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.commerce.core.AnimRes;
import app.commerce.core.IdRes;
import app.commerce.core.LayoutRes;
import app.commerce.core.StringRes;

import com.talvaza.commerce.activity.MainActivity;

public class InviteEarn extends AppCompatActivity {

    String userId, referralCode;


    @Override
    public void onBackPressed() {
        // Back closes this screen and opens MainActivity with a slide-in-from-left animation,
        // instead of returning to whatever screen was below.
        finish();
        Intent backIntent = new Intent(this.getBaseContext(), MainActivity.class);
        startActivity(backIntent);
        overridePendingTransition(AnimRes.slide_in_left_1,AnimRes.slide_out_right_1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.a_invite_earn_c);
        getSupportActionBar().setTitle(getString(StringRes.refer_and_earn));

        //Session PREF

        SharedPreferences sharedPreferences = getSharedPreferences("App_Session",0);
        // Missing session values fall back to empty strings, so the code view shows blank rather
        // than null.
        userId = sharedPreferences.getString("id","");
        referralCode = sharedPreferences.getString("user_RCode","");

        TextView tv_selfcode=(TextView)findViewById(IdRes.tv_selfcode);
        tv_selfcode.setText(referralCode);

        TextView tv_share=(TextView)findViewById(IdRes.tv_share);
        // The listener reads the code from this view at click time.
        tv_share.setOnClickListener(new ShareInviteListener(this,tv_selfcode));



    }

}
