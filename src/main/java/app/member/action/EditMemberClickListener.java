/*
 * Routes an edit tap for one member, gated by the edit_member permission token. For the PT and
 * group plan types, the member's invoice opens in the payment screen in edit mode. For any other
 * plan type, the whole member object goes to the member form.
 */
package app.member.action;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.member.activity.AddPayment;

class EditMemberClickListener implements View.OnClickListener {

    final MemberListAdapter owner;
    final MemberData member;

    EditMemberClickListener(MemberListAdapter owner, MemberData member) {
        this.owner = owner;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (owner.userPermission.contains(",edit_member,")) {
            // The match ignores case, so "pt" or "GROUPX" also take this branch.
            if (owner.subscriptionType.equalsIgnoreCase("PT")
                    || owner.subscriptionType.equalsIgnoreCase("PTEXP")
                    || owner.subscriptionType.equalsIgnoreCase("groupx")
                    || owner.subscriptionType.equalsIgnoreCase("groupxexp")) {
                final String invNumber = member.getInvoiceNumber();
                final Intent intent = new Intent(owner.context, AddPayment.class);
                intent.putExtra("action", "edit");
                intent.putExtra("addPayName", member.getName());
                intent.putExtra("addPayId", member.getMemberId2());
                intent.putExtra("addPayInv", invNumber);
                intent.putExtra("addPayDate", member.getGender());
                // Every "INV" in the invoice number is removed to form the id; for example,
                // "INV1024" becomes "1024".
                intent.putExtra("addPayInvID", invNumber.replaceAll("INV", ""));
                intent.putExtra("addplanType", owner.subscriptionType);
                owner.context.startActivity(intent);
            } else {
                final Intent intent = new Intent(owner.context, AddMember.class);
                // MemberData travels as an Intent extra, so it must be Serializable or Parcelable.
                intent.putExtra("memberData", member);
                owner.context.startActivity(intent);
            }
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
