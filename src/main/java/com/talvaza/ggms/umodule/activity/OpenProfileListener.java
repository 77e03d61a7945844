/*
 * Click handler on the user home screen that opens UserProfile with no extras and keeps the home
 * screen on the back stack.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.Intent;
import android.view.View;

class OpenProfileListener implements View.OnClickListener
{
    final UserHome home;

    OpenProfileListener(UserHome home)
    {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(home,UserProfile.class);
        home.startActivity(intent);
    }
}
