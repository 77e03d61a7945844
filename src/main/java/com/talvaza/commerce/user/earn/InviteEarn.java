/*
 * Shows the user's saved referral code and lets them share it. On create it reads the code from
 * the App_Session preferences into a TextView and wires the share button to ShareInviteListener,
 * which reads the code back from that view. A back press closes this screen and opens MainActivity
 * with a slide animation.
 */
package com.talvaza.commerce.user.earn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.ggms.R;

import com.talvaza.commerce.activity.MainActivity;

public class InviteEarn extends AppCompatActivity {

    String userId, referralCode;


    @Override
    public void onBackPressed() {
        finish();
        Intent backIntent = new Intent(this.getBaseContext(), MainActivity.class);
        startActivity(backIntent);
        overridePendingTransition(R.anim.slide_in_left_1,R.anim.slide_out_right_1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_invite_earn_c);
        getSupportActionBar().setTitle(getString(R.string.refer_and_earn));

        //Session PREF

        SharedPreferences sharedPreferences = getSharedPreferences("App_Session",MODE_PRIVATE);
        userId = sharedPreferences.getString("id","");
        // A missing key yields an empty code, which is then shown and shared as empty.
        referralCode = sharedPreferences.getString("user_RCode","");

        TextView tv_selfcode=(TextView)findViewById(R.id.tv_selfcode);
        tv_selfcode.setText(referralCode);

        TextView tv_share=(TextView)findViewById(R.id.tv_share);
        tv_share.setOnClickListener(new ShareInviteListener(this,tv_selfcode));



    }

}
