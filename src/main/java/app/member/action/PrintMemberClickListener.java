/*
 * Click handler on an invoice row that starts fetching that invoice. It goes ahead when the
 * owner's permissions string contains ",Print_member,", or failing that when gymSubsId is not
 * empty; otherwise it shows the perm_req message. Before fetching, it clears the "mbill"
 * preferences file.
 */
package app.member.action;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class PrintMemberClickListener implements View.OnClickListener {
    final InvoiceItem holder;
    final InvoiceAdapter owner;


    PrintMemberClickListener(InvoiceAdapter owner, InvoiceItem holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The match includes the surrounding commas, so the permission name must sit between
        // commas in the string, even at its start or end.
        if (owner.permissions.contains(",Print_member,")) {
            SharedPreferences bpref = owner.context.getSharedPreferences("mbill", Context.MODE_PRIVATE);
            SharedPreferences.Editor bedit = bpref.edit();
            // Cleared with apply before fetchInvoice runs, so no values from an earlier invoice
            // remain in the file.
            bedit.clear();
            bedit.apply();
            owner.fetchInvoice(holder.getInvoiceNo());
        } else {
            if (!owner.gymSubsId.equals("")) {
                SharedPreferences bpref = owner.context.getSharedPreferences("mbill", Context.MODE_PRIVATE);
                SharedPreferences.Editor bedit = bpref.edit();
                bedit.clear();
                bedit.apply();
                owner.fetchInvoice(holder.getInvoiceNo());
            } else {
                AddMember.showMessage(owner.context,
                        owner.context.getString(R.string.perm_req),"i");
            }
        }
    }
}
