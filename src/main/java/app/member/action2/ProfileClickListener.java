/*
 * With the mprofile_details permission, opens ViewMemberProfile and hands it the member under the
 * "memberDataProfile" extra. Without the permission, only a message is shown.
 */
package app.member.action2;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.ViewMemberProfile;

class ProfileClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberData member;
    ProfileClickListener(MemberListAdapter owner,
                         MemberData member) {
        this.owner = owner;
        this.member = member;
    }
    public void onClick(View v) {
        if (owner.userPermission.contains(",mprofile_details,")) {
            Intent intent = new Intent(owner.context, ViewMemberProfile.class);
            // putExtra accepts this object only because MemberData is Serializable or Parcelable.
            intent.putExtra("memberDataProfile", member);
            owner.context.startActivity(intent);
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
