/*
 * Negative-button handler for the plan error dialog; it does nothing, and the dialog's default
 * handling closes it.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.DialogInterface;

    class ViewPlanCancelListener implements DialogInterface.OnClickListener {
        final MemberPlanResponseListener responseListener;

        ViewPlanCancelListener(MemberPlanResponseListener memberPlanResponseListener) {
            this.responseListener = memberPlanResponseListener;
        }

        public void onClick(DialogInterface arg0, int arg1) {
        }
    }
