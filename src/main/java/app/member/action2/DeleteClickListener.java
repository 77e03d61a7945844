/*
 * Routes a delete tap to the owner's action listener, once the user holds the delete_member
 * permission. The arguments depend on owner.sessionType, compared without regard to case. For
 * "pt", "ptexp", "groupx" and "groupxexp" the listener gets the invoice number and the member name
 * with " addon" appended. Every other type sends the member id and the plain name.
 */
package app.member.action2;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class DeleteClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberData member;
    DeleteClickListener(MemberListAdapter owner,
                        MemberData member) {
        this.owner = owner;
        this.member = member;
    }
    public void onClick(View v) {
        // Permissions are a comma-separated string, and the surrounding commas make only a whole
        // token match: ",view,delete_member," passes, while ",delete_member_all," does not.
        if (owner.userPermission.contains(",delete_member,")) {
            if (owner.sessionType.equalsIgnoreCase("pt") ||
                    owner.sessionType.equalsIgnoreCase("ptexp")) {
                // With an empty invoice number, or with no listener set, the tap does nothing and
                // shows no message.
                if (owner.actionListener != null && !member.getInvoiceNo().equalsIgnoreCase("")) {
                    owner.actionListener.onAction(member.getInvoiceNo(),
                            member.getMemberName() + " addon");
                }
            } else if (owner.sessionType.equalsIgnoreCase("groupx") ||
                    owner.sessionType.equalsIgnoreCase("groupxexp")) {
                if (owner.actionListener != null && !member.getInvoiceNo().equalsIgnoreCase("")) {
                    owner.actionListener.onAction(member.getInvoiceNo(),
                            member.getMemberName() + " addon");
                }
            } else {
                if (owner.actionListener != null) {
                    owner.actionListener.onAction(member.getMemberId(),
                                    member.getMemberName());
                }
            }
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
