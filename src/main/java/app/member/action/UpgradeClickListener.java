/*
 * Opens the upgrade-plan screen with the member object and the adapter's current plan type when
 * the upgrade_members permission token is held; otherwise it shows an info message.
 */
package app.member.action;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.member.activity.UpgradePlan;

class UpgradeClickListener implements View.OnClickListener {

    final MemberListAdapter owner;
    final MemberData member;

    UpgradeClickListener(MemberListAdapter owner, MemberData member) {
        this.owner = owner;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (owner.userPermission.contains(",upgrade_members,")) {
            final Intent upgradeIntent = new Intent(owner.context, UpgradePlan.class);
            upgradeIntent.putExtra("memberData", member);
            // The plan type comes from the adapter, not from the member, so every row sends the
            // same value.
            upgradeIntent.putExtra("plantype", owner.subscriptionType);
            owner.context.startActivity(upgradeIntent);
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
