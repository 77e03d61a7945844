/*
 * Snackbar action shown after a successful add: opens the team list, closes the form and plays the
 * slide-from-right transition. It reaches the activity through the response listener that created
 * it.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class AddTeamManageClickListener implements View.OnClickListener {

    final AddTeamResponseListener listener;

    AddTeamManageClickListener(AddTeamResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(listener.activity, ManageTeamActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();
        listener.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
