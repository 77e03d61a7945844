/*
 * Click handler that asks the adapter for a member's days left. It passes the member's getName()
 * and getCity() values, in that order, as the two arguments.
 */
package app.member.action;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberData member;

    ReloadClickListener(MemberListAdapter owner, MemberData member) {
        this.owner = owner;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        owner.getDaysLeft(member.getName(),member.getCity());
    }
}
