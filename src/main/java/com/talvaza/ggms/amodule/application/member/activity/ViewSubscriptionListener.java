/*
 * "View Plan" button of the plan conflict dialog. It opens the subscription screen from the
 * helper's activity, reached through the response listener that built the dialog.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.talvaza.ggms.amodule.application.subscription.Subscription;

class ViewSubscriptionListener implements DialogInterface.OnClickListener {

    final PlanCheckResponseListener responseListener;

    ViewSubscriptionListener(PlanCheckResponseListener listener)
    {
        responseListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        Intent intent = new Intent(responseListener.helper.activity, Subscription.class);
        responseListener.helper.activity.startActivity(intent);
    }
}
