/*
 * Click handler on a member row. If the user has edit permission it opens the matching editing
 * screen; otherwise it shows a "Permission Required!" message.
 */
package app.member.action2;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddPayment;

class EditMemberClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberData item;

        EditMemberClickListener(MemberListAdapter owner, MemberData item) {
            this.owner = owner;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Permission is a case-sensitive substring test, so the list must wrap each name in
            // commas, e.g. ",view,edit_member,".
            if (owner.userPermission.contains(",edit_member,")) {
                // PT, PTEXP, groupx and groupxexp sessions (any case) edit a payment through
                // AddPayment using the invoice details. Every other session opens AddMember with
                // the whole MemberData item.
                if (owner.sessionType.equalsIgnoreCase("PT") || owner.sessionType.equalsIgnoreCase("PTEXP") ||
                        owner.sessionType.equalsIgnoreCase("groupx") || owner.sessionType.equalsIgnoreCase("groupxexp")) {
                    String memberInvoiceNo = item.getInvoiceNo();
                    Intent intent = new Intent(owner.context, AddPayment.class);
                    intent.putExtra("action", "edit");
                    intent.putExtra("addPayName", item.getMemberName());
                    intent.putExtra("addPayId", item.getMemberId());
                    intent.putExtra("addPayInv", memberInvoiceNo);
                    intent.putExtra("addPayDate", item.getDate());
                    // The invoice id is the invoice number with every "INV" removed, e.g.
                    // "INV0042" gives "0042".
                    intent.putExtra("addPayInvID", memberInvoiceNo.replaceAll("INV", ""));
                    intent.putExtra("addplanType", owner.sessionType);
                    intent.putExtra("activity", "memAdapter");
                    owner.context.startActivity(intent);
                } else {
                    Intent intent = new Intent(owner.context, AddMember.class);
                    intent.putExtra("memberData", item);
                    owner.context.startActivity(intent);
                }
            } else {
                AddMember.showMessage(owner.context, "Permission Required!", "i");
            }
        }
    }
