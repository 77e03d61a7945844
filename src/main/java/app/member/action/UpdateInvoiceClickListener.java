/*
 * Opens the payment screen in "add" mode for one member when the updt_inv_dtl permission token is
 * held. Unlike the edit path, only the name, member id and invoice number are sent, with no date,
 * invoice id or plan type.
 */
package app.member.action;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.member.activity.AddPayment;

class UpdateInvoiceClickListener implements View.OnClickListener {

    final MemberListAdapter owner;
    final MemberData member;

    UpdateInvoiceClickListener(MemberListAdapter owner, MemberData member) {
        this.owner = owner;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        // The token must be wrapped in commas in the stored permission string to match.
        if (owner.userPermission .contains(",updt_inv_dtl,")) {
            final String invNumber = member.getInvoiceNumber();
            final Intent addPayIntent = new Intent(owner.context, AddPayment.class);
            addPayIntent.putExtra("action", "add");
            addPayIntent.putExtra("addPayName", member.getName());
            addPayIntent.putExtra("addPayId", member.getMemberId2());
            addPayIntent.putExtra("addPayInv", invNumber);
            owner.context.startActivity(addPayIntent);
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
