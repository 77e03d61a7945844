/*
 * With the upgrade_members permission, opens UpgradePlan with the whole member under "memberData"
 * and the owner's session type under "plantype". Without the permission, only a message is shown.
 */
package app.member.action2;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.UpgradePlan;

class UpgradeClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberData member;
    UpgradeClickListener(MemberListAdapter owner,
                         MemberData member) {
        this.owner = owner;
        this.member = member;
    }
    public void onClick(View v) {
        if (owner.userPermission.contains(",upgrade_members,")) {
            Intent intent = new Intent(owner.context, UpgradePlan.class);
            // Passing MemberData as an extra requires it to be Serializable or Parcelable.
            intent.putExtra("memberData", member);
            intent.putExtra("plantype", owner.sessionType);
            owner.context.startActivity(intent);
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
