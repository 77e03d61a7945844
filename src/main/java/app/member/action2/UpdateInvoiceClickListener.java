/*
 * For users with the updt_inv_dtl permission, opens AddPayment in "add" mode for this member. It
 * passes the name, id, invoice number and organization id, sends the owner's session type as the
 * plan type, and marks the caller as "memAdapter".
 */
package app.member.action2;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddPayment;

class UpdateInvoiceClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberData member;
    UpdateInvoiceClickListener(MemberListAdapter owner,
                               MemberData member) {
        this.owner = owner;
        this.member = member;
    }
    public void onClick(View v) {
        if (owner.userPermission.contains(",updt_inv_dtl,")) {
            // The invoice number is passed as stored, even when it is empty.
            String invoiceno = member.getInvoiceNo();
            Intent intent = new Intent(owner.context, AddPayment.class);
            intent.putExtra("action", "add");
            intent.putExtra("addPayName", member.getMemberName());
            intent.putExtra("addPayId", member.getMemberId());
            intent.putExtra("addPayInv", invoiceno);
            intent.putExtra("orgId", member.getOrgId());
            intent.putExtra("planType", owner.sessionType);
            intent.putExtra("activity", "memAdapter");
            owner.context.startActivity(intent);
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
