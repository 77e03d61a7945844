/*
 * Handles a tap on a member's renew action. With the mem_renewal permission it starts the
 * RenewPlan activity, passing the member data along; without it, it shows "Permission Required!".
 */
package app.member.action2;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.RenewPlan;

class RenewPlanClick implements View.OnClickListener {
    final MemberData memberData;

    final MemberListAdapter screen;

    RenewPlanClick(MemberListAdapter screen, MemberData memberData) {
        this.screen = screen;
        this.memberData = memberData;
    }

    @Override
    public void onClick(View view) {
        if (this.screen.userPermission.contains(",mem_renewal,")) {
            Intent i = new Intent(this.screen.context, RenewPlan.class);
            // Putting the object into the intent needs MemberData to be Serializable or
            // Parcelable, because those are the putExtra overloads that accept an object.
            i.putExtra("memberData", this.memberData);
            this.screen.context.startActivity(i);
        } else {
            AddMember.showMessage(this.screen.context, "Permission Required!", "i");
        }
    }
}
