/*
 * Popup-menu callback that opens appLogin from the activity held by a
 * MainActivityFilterClickListener. It uses a scene-transition animation on Lollipop and later and
 * a plain start below that.
 */
package com.talvaza.commerce.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.window.appLogin;

class LoginNavigator implements PopupMenuHelper.PopupMenuCallback {
    /**
     * Holds the click listener, not an Activity; the Activity is reached through its activity
     * field.
     */
    final MainActivityFilterClickListener activity;

    LoginNavigator(MainActivityFilterClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Intent intent;
        intent = new Intent(activity.activity.getBaseContext(), appLogin.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity.activity);
            activity.activity.startActivity(intent, options.toBundle());
        } else {
            activity.activity.startActivity(intent);
        }
    }
}
