/*
 * Block button handler. If the adapter's permission string holds the block_member entry, it
 * reports the member's id and a "<name> block" label to the action listener; otherwise it shows a
 * permission message.
 */
package app.member.action2;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class BlockMemberClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberData item;

    BlockMemberClickListener(MemberListAdapter owner, MemberData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The match needs a comma on each side, so an entry at the very start or end of the string
        // without a surrounding comma is not found.
        if (owner.userPermission.contains(",block_member,")) {
            if (owner.actionListener != null) {
                owner.actionListener.onAction(item.getMemberId(), item.getMemberName() + " block");
            }
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
