/*
 * Handles a click by opening UserProfile when the activity's userId is non-empty and appLogin
 * otherwise, both with bottom_up as the enter and exit animation.
 */
package com.talvaza.commerce.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

import com.talvaza.commerce.user.profile.UserProfile;
import com.talvaza.commerce.window.appLogin;

class ProfileClickListener implements View.OnClickListener {
    final MainActivity activity;

    ProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty userId routes to login; userId must not be null, or isEmpty throws.
        if (!activity.userId.isEmpty()){
            Intent intent = new Intent(activity.getBaseContext(), UserProfile.class);
            activity.startActivity(intent);
            // Called right after startActivity so that this transition uses the animation.
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
        else{
            Intent intent = new Intent(activity.getBaseContext(), appLogin.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }

    }
}
