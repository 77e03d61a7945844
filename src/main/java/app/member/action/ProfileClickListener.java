/*
 * Opens the member profile screen with the whole member object as an extra when the user holds the
 * mprofile_details permission token; otherwise it shows a "Permission Required!" info message.
 */
package app.member.action;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.member.activity.ViewMemberProfile;

class ProfileClickListener implements View.OnClickListener {

    final MemberListAdapter owner;
    final MemberData member;

    ProfileClickListener(MemberListAdapter owner, MemberData member) {
        this.owner = owner;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        // The surrounding commas stop a longer token that merely contains this one from matching.
        if (owner.userPermission.contains(",mprofile_details,")) {
            final Intent profIntent = new Intent(owner.context, ViewMemberProfile.class);
            profIntent.putExtra("memberDataProfile", member);
            owner.context.startActivity(profIntent);
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
