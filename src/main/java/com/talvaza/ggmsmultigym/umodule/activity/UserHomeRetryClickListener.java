/*
 * Retry handler on UserHome that only shows a "Retry again" toast of type "i" through
 * AddMember.showToast; no request is repeated.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class UserHomeRetryClickListener implements android.view.View.OnClickListener {
    final UserHome activity;

    UserHomeRetryClickListener(UserHome home) {
        activity = home;
    }

    @Override
    public void onClick(View view) {
        AddMember.showToast(activity, "Retry again", "i");
    }
}
