/*
 * Click handler on UserHome that opens the UserProfile screen and leaves UserHome in place beneath
 * it.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.Intent;
import android.view.View;

class UserHomeProfileClickListener implements android.view.View.OnClickListener {
    final UserHome activity;

    UserHomeProfileClickListener(UserHome home) {
        activity = home;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, UserProfile.class);
        activity.startActivity(intent);
    }
}
