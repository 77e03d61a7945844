/*
 * Click handler that opens the adapter's freeze dialog for one member when the freeze_member right
 * is held.
 */
package app.member.action;

import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class FreezeMemberListener implements View.OnClickListener {

    final MemberListAdapter presenter;
    final MemberData member;

    FreezeMemberListener(MemberListAdapter adapter, MemberData member) {
        this.presenter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (presenter.userPermission.contains(",freeze_member,")) {
            // Passes name, id, final amount and status with the "freeze" mode;
            // UnfreezeMemberListener calls the same dialog with "unfreeze".
            presenter.showFreezeDialog(member.getName(), member.getMemberId(), member.getFinalAmount(), member.getStatus(), R.style.DialogAnimation_2, "freeze");
        } else {
            AddMember.showMessage(presenter.context, "Permission Required!", "i");
        }
    }
}
