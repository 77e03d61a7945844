/*
 * Guards the add-member screen with two checks. An expired trial shows the upgrade dialog. An
 * organisation id that selects every gym asks the user to pick one gym first.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class AddMemberClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    AddMemberClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (mainActivity.trialExpired) {
            mainActivity.showUpgradeDialog();

        } else if (mainActivity.orgId.contains("all")) {
            Toast.makeText(mainActivity, "Pleases select an organidation to add a member", Toast.LENGTH_SHORT).show();


        } else {
            Intent intent = new Intent(mainActivity.getBaseContext(), AddMember.class);
            mainActivity.startActivity(intent);
        }
    }

}
