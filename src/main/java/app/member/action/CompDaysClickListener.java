/*
 * Opens the adapter's gift-days dialog for one member and passes the row position, when the user's
 * permission string holds the comp_days token; otherwise it shows an info message.
 */
package app.member.action;

import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class CompDaysClickListener implements View.OnClickListener {

    final MemberListAdapter owner;
    final MemberData member;
    final int position;

    CompDaysClickListener(MemberListAdapter owner, MemberData member, int position) {
        this.owner = owner;
        this.member = member;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The token is matched with commas on both sides, so the stored permission list needs a
        // comma before its first and after its last entry.
        if (owner.userPermission.contains(",comp_days,")) {
            owner.showGiftDaysDialog(member, R.style.DialogAnimation_2, position);
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
