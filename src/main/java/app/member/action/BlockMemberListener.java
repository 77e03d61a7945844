/*
 * Click handler that asks the adapter's member-action listener to block a member, after checking
 * the block_member right.
 */
package app.member.action;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class BlockMemberListener implements View.OnClickListener {

    final MemberListAdapter presenter;
    final MemberData member;

    BlockMemberListener(MemberListAdapter adapter, MemberData member) {
        this.presenter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (presenter.userPermission.contains(",block_member,")) {
            // With no listener registered the click does nothing, not even a message.
            if (presenter.memberActionListener != null) {
                // The name gets " block" appended, so a member named "Lee" is sent as "Lee block".
                presenter.memberActionListener.onMemberAction(member.getMemberId(), member.getName() + " block");
            }
        } else {
            AddMember.showMessage(presenter.context, "Permission Required!", "i");
        }
    }
}
