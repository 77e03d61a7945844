/*
 * Turns a tap into an unblock action for one member when the permission string holds
 * ",block_member,", and otherwise shows a permission message.
 */
package app.member.action2;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class UnblockClickListener implements View.OnClickListener {
        final MemberListAdapter activity;
        final MemberData member;

        UnblockClickListener(MemberListAdapter memberListAdapter, MemberData memberData) {
            this.activity = memberListAdapter;
            this.member = memberData;
        }

        public void onClick(View v) {
            if (this.activity.userPermission.contains(",block_member,")) {
                if (this.activity.actionListener != null) {
                    // The action label is the member name plus " unblock", so a member named
                    // "Member One" gives "Member One unblock"; with no listener set, a permitted
                    // tap does nothing.
                    this.activity.actionListener.onAction(this.member.getMemberId(), this.member.getMemberName() + " unblock");
                }
            } else {
                AddMember.showMessage(this.activity.context, "Permission Required!", "i");
            }
        }
    }
