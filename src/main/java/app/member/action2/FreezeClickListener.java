/*
 * Handles the freeze tap on a member row. A user with the comp_days permission gets the gift-days
 * dialog for the member and its row position. If the member is already frozen, only a message is
 * shown.
 */
package app.member.action2;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import com.talvaza.ggms.R;

class FreezeClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberData member;
    final int position;
    FreezeClickListener(MemberListAdapter owner,
                        MemberData member, int position) {
        this.owner = owner;
        this.member = member;
        this.position = position;
    }
    public void onClick(View v) {
        // As with the other permission checks, the comma-wrapped token must appear whole in
        // owner.userPermission.
        if (owner.userPermission.contains(",comp_days,")) {
            // an expiry date of 3000-01-01 marks a frozen member
            if (member.getExpiryDate().equals("3000-01-01")) {
                AddMember.showMessage(owner.context, "Member is freezed", "i");
            } else {
                owner.showGiftDaysDialog(member, R.style.DialogAnimation, position);
            }
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
