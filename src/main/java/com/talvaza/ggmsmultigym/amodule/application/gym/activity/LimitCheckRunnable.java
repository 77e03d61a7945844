/*
 * Runs on ManageGym to decide whether another organization may be added: it closes the activity's
 * progress dialog, then reads leftOrg as a number.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.app.AlertDialog;
import android.content.Intent;

import app.resources.StringIds;

class LimitCheckRunnable implements Runnable {
    final ManageGym gymActivity;

    LimitCheckRunnable(ManageGym gymActivity) {
        this.gymActivity = gymActivity;
    }

    @Override
    public void run() {
        gymActivity.progressDialog.dismiss();
        // leftOrg must be a numeric string, or parseDouble throws; a value below 1
        // shows the notice.
        if(Double.parseDouble(gymActivity.leftOrg)>=1){
            // Example: leftOrg "2" opens OrganizationDetail here with no "gymDetails" extra, so it
            // starts in add mode; "0" or "0.5" goes to the alert instead.
            Intent intent = new Intent(gymActivity.getBaseContext(), OrganizationDetail.class);
            gymActivity.startActivity(intent);

        }else {
            // The notice can't be cancelled by back or outside taps, so the Okay button is the
            // only way to close it.
            new AlertDialog.Builder(gymActivity)
                    .setTitle(gymActivity.getString(StringIds.message_m))
                    .setMessage(gymActivity.getString(StringIds.you_have_reached_the_limit_for_this_if_you_want_to_manage_more_than_this_you_can_contact))
                    .setPositiveButton("Okay", new DismissClickListener(this))
                    .setCancelable(false)
                    .show();
        }
    }
}
