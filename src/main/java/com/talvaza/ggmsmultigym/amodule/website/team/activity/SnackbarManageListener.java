/*
 * Handles the Manage action on the success snackbar: it opens the team list and finishes the add
 * form, using the slide-from-right transition of forward navigation. It reaches the activity
 * through the response listener that created it.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class SnackbarManageListener implements View.OnClickListener {
    final AddTeamResponseListener responseListener;

    SnackbarManageListener(AddTeamResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(responseListener.activity, ManageTeamActivity.class);
        responseListener.activity.startActivity(intent);
        responseListener.activity.finish();
        responseListener.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
