/*
 * Positive-button handler for the plan error dialog that starts the Subscription activity from the
 * sender's activity; the dialog and button index are unused.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.talvaza.ggmsmultigym.amodule.application.subscription.Subscription;

    class ViewPlanClickListener implements DialogInterface.OnClickListener {
        final MemberPlanResponseListener responseListener;

        ViewPlanClickListener(MemberPlanResponseListener memberPlanResponseListener) {
            this.responseListener = memberPlanResponseListener;
        }

        public void onClick(DialogInterface arg0, int arg1) {
            // The activity is reached through the response listener's sender, the only route to a
            // context this class holds.
            Intent intent = new Intent(this.responseListener.sender.activity, Subscription.class);
            this.responseListener.sender.activity.startActivity(intent);
        }
    }
