/*
 * Shows the ID card for one member through the adapter; unlike most row actions here, it checks no
 * permission first.
 */
package app.member.action;

import android.view.View;

class ExpandMemberListener implements View.OnClickListener {

    final MemberListAdapter presenter;
    final MemberData member;

    ExpandMemberListener(MemberListAdapter adapter, MemberData member) {
        this.presenter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        presenter.showIdCard(member);
    }
}
