/*
 * Opens the adapter's freeze dialog in "unfreeze" mode for one member, gated by the same
 * freeze_member right as freezing.
 */
package app.member.action;

import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class UnfreezeMemberListener implements View.OnClickListener {

    final MemberListAdapter presenter;
    final MemberData member;

    UnfreezeMemberListener(MemberListAdapter adapter, MemberData member) {
        this.presenter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (presenter.userPermission.contains(",freeze_member,")) {
            // Arguments, including the animation style, match FreezeMemberListener's call except
            // the final mode string.
            presenter.showFreezeDialog(member.getName(), member.getMemberId(), member.getFinalAmount(), member.getStatus(), R.style.DialogAnimation_2, "unfreeze");
        } else {
            AddMember.showMessage(presenter.context, "Permission Required!", "i");
        }
    }
}
