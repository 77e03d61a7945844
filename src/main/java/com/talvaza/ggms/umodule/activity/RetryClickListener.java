/*
 * Click handler for a retry control on any activity. It only shows an informational "Retry again"
 * message and does not repeat a request.
 */
package com.talvaza.ggms.umodule.activity;

import android.app.Activity;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class RetryClickListener implements View.OnClickListener
{
    final Activity home;

    RetryClickListener(Activity home)
    {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        AddMember.showMessage(home,"Retry again","i");
    }
}
