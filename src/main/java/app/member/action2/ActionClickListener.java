/*
 * Forwards a tap to the adapter's showMemberImage with the bound member's name and photo string,
 * both read at tap time rather than at construction.
 */
package app.member.action2;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
        final MemberListAdapter activity;
        final MemberData member;

        ActionClickListener(MemberListAdapter adapter, MemberData member) { this.activity = adapter; this.member = member; }

        public void onClick(View v) { this.activity.showMemberImage(this.member.getMemberName(), this.member.getPhoto()); }
    }
