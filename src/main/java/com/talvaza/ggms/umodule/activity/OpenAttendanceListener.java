/*
 * Click handler on the user home screen that opens MarkAttandance with no extras and keeps the
 * home screen on the back stack.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.Intent;
import android.view.View;

class OpenAttendanceListener implements View.OnClickListener
{
    final UserHome home;

    OpenAttendanceListener(UserHome home)
    {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(home, MarkAttandance.class);
        home.startActivity(intent);
    }
}
