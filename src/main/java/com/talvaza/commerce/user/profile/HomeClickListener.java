/*
 * Click handler that returns to MainActivity, starting it from the profile activity and playing
 * bottom_up for both the entering and the exiting animation.
 */
package com.talvaza.commerce.user.profile;

import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.activity.MainActivity;

import com.talvaza.ggms.R;

class HomeClickListener implements View.OnClickListener{

    final UserProfile myAccount;

    HomeClickListener(UserProfile s) {
        myAccount=s;
    }

    @Override
    public void onClick(View v) {
        Intent i=new Intent(myAccount.getApplicationContext(),MainActivity.class);
        myAccount.startActivity(i);
        myAccount.overridePendingTransition(R.anim.bottom_up,R.anim.bottom_up);
    }
}
