/*
 * Starts the renewal screen for one member when the mem_renewal right is held, otherwise shows a
 * permission message.
 */
package app.member.action;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.member.activity.RenewPlan;

class RenewPlanListener implements View.OnClickListener {

    final MemberListAdapter presenter;
    final MemberData member;

    RenewPlanListener(MemberListAdapter adapter, MemberData member) {
        this.presenter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (presenter.userPermission.contains(",mem_renewal,")) {
            Intent intent = new Intent(presenter.context, RenewPlan.class);
            // The whole MemberData goes in under "memberData" through the Serializable putExtra
            // overload, which relies on MemberData implementing Serializable.
            intent.putExtra("memberData", member);
            presenter.context.startActivity(intent);
        } else {
            AddMember.showMessage(presenter.context, "Permission Required!", "i");
        }
    }
}
