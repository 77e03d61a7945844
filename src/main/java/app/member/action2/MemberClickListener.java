/*
 * Click handler for a member row that asks the adapter to show the ID card of the member bound
 * when the handler was created.
 */
package app.member.action2;

import android.view.View;

class MemberClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberData item;

    MemberClickListener(MemberListAdapter owner, MemberData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        owner.showIdCard(item);
    }
}
