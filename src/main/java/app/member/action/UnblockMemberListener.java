/*
 * Click handler that asks the member-action listener to unblock a member; it checks the same
 * block_member right as blocking.
 */
package app.member.action;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class UnblockMemberListener implements View.OnClickListener {

    final MemberListAdapter presenter;
    final MemberData member;

    UnblockMemberListener(MemberListAdapter adapter, MemberData member) {
        this.presenter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (presenter.userPermission.contains(",block_member,")) {
            if (presenter.memberActionListener != null) {
                // The name gets " unblock" appended; with no listener set the click does nothing.
                presenter.memberActionListener.onMemberAction(member.getMemberId(), member.getName() + " unblock");
            }
        } else {
            AddMember.showMessage(presenter.context, "Permission Required!", "i");
        }
    }
}
