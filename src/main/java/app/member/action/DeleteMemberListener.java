/*
 * Click handler for deleting a member that, once the delete_member right is confirmed, reports the
 * deletion to the adapter's member-action listener; the key it sends depends on the adapter's
 * subscription type.
 */
package app.member.action;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class DeleteMemberListener implements View.OnClickListener {

    final MemberListAdapter presenter;
    final MemberData member;

    DeleteMemberListener(MemberListAdapter adapter, MemberData member) {
        this.presenter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (presenter.userPermission.contains(",delete_member,")) {
            // For PT lists, compared without case, the invoice number is sent instead of the
            // member id, tagged with " addon".
            if (presenter.subscriptionType.equalsIgnoreCase("pt") || presenter.subscriptionType.equalsIgnoreCase("ptexp")) {
                if (presenter.memberActionListener != null) {
                    // An empty invoice number sends nothing and shows no message;
                    // getInvoiceNumber() must be non-null here, as equalsIgnoreCase is called on
                    // it.
                    if (!member.getInvoiceNumber().equalsIgnoreCase("")) {
                        presenter.memberActionListener.onMemberAction(member.getInvoiceNumber(), member.getName() + " addon");
                    }
                }
            } else if (presenter.subscriptionType.equalsIgnoreCase("groupx") || presenter.subscriptionType.equalsIgnoreCase("groupxexp")) {
                // GroupX lists take the same invoice path as PT lists.
                if (presenter.memberActionListener != null) {
                    if (!member.getInvoiceNumber().equalsIgnoreCase("")) {
                        presenter.memberActionListener.onMemberAction(member.getInvoiceNumber(), member.getName() + " addon");
                    }
                }
            } else {
                // Every other subscription type sends the member id with the bare name, e.g. "Lee"
                // with no suffix.
                if (presenter.memberActionListener != null) {
                    presenter.memberActionListener.onMemberAction(member.getMemberId(), member.getName());
                }
            }
        } else {
            AddMember.showMessage(presenter.context, "Permission Required!", "i");
        }
    }
}
