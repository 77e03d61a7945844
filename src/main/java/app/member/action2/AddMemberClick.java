/*
 * Handles a tap on a member's add action. When the user's permissions include add_member, it opens
 * the OTP dialog for that member; otherwise it shows a "Permission Required!" notice.
 */
package app.member.action2;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import com.talvaza.ggms.R;

class AddMemberClick implements View.OnClickListener {
    final MemberData memberData;

    final MemberListAdapter screen;

    AddMemberClick(MemberListAdapter screen, MemberData memberData) {
        this.screen = screen;
        this.memberData = memberData;
    }

    @Override
    public void onClick(View view) {
        // The commas around the key make only a whole entry match, assuming userPermission wraps
        // every entry in commas; for example, an entry ",add_member_x," does not match.
        if (this.screen.userPermission.contains(",add_member,")) {
            this.screen.showOtpDialog(this.memberData.getMemberName(), this.memberData.getCellPhone(), this.memberData.getOtp(), this.memberData.getMemberId(), R.style.DialogAnimation_2, this.memberData.getOrgId());
        } else {
            AddMember.showMessage(this.screen.context, "Permission Required!", "i");
        }
    }
}
