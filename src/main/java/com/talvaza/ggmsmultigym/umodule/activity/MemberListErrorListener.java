/*
 * Volley error callback for the freeze-request list on UserProfile. It hides the progress bar and
 * the list, then separates a lost connection from other failures.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Error callback for member list request
 */
class MemberListErrorListener implements com.android.volley.Response.ErrorListener {
    final UserProfile userProfile;
    final LinearLayout noFreezeRecord;
    final ProgressBar progressBar;
    final RecyclerView rvListView;

    MemberListErrorListener(UserProfile userProfile, ProgressBar progressBar, RecyclerView recyclerView, LinearLayout linearLayout) {
        this.userProfile = userProfile;
        this.progressBar = progressBar;
        this.rvListView = recyclerView;
        this.noFreezeRecord = linearLayout;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.progressBar.setVisibility(View.GONE);
        this.rvListView.setVisibility(View.GONE);
        // When isNetworkConnected is false, the empty-state layout stays hidden and "No
        // Connection! Try Again" is shown. Any other failure while connected, such as a server
        // error, shows the empty layout and "No Request Found".
        if (!this.userProfile.isNetworkConnected()) {
            this.noFreezeRecord.setVisibility(View.GONE);
            AddMember.showToast(this.userProfile, "No Connection! Try Again", "e");
            return;
        }
        this.noFreezeRecord.setVisibility(View.VISIBLE);
        AddMember.showToast(this.userProfile, "No Request Found", "e");
    }
}
