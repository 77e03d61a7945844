/*
 * Handles a tap on a member's freeze action. After checking the freeze_member permission, it opens
 * the freeze dialog with the member's name, id, start date and expiry date.
 */
package app.member.action2;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import com.talvaza.ggms.R;

class FreezeClick implements View.OnClickListener {
    final MemberData memberData;
    final MemberListAdapter screen;

    FreezeClick(final MemberListAdapter memberListAdapter, final MemberData memberData) {
        this.screen = memberListAdapter;
        this.memberData = memberData;
    }

    @Override
    public void onClick(View view) {
        if (screen.userPermission.contains(",freeze_member,")) {
            // The final argument "freeze" selects freeze mode in the same dialog that
            // UnfreezeClick opens with "unfreeze".
            screen.showFreezeDialog(memberData.getMemberName(), memberData.getMemberId(), memberData.getStartDate(), memberData.getExpiryDate(), R.style.DialogAnimation_2, "freeze");
        } else {
            AddMember.showMessage(screen.context, "Permission Required!", "i");
        }
    }
}
