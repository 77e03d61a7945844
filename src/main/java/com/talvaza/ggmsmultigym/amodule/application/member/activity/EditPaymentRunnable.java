/*
 * Closes AddMember's progress dialog and opens AddPayment in edit mode, passing the member's name,
 * id, invoice number, entry date, record id and organisation id as extras.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Intent;

class EditPaymentRunnable implements Runnable {
    final AddMember member;

    EditPaymentRunnable(AddMember member) {
        this.member = member;
    }

    @Override
    public void run() {
        member.progressDialog.dismiss();
        Intent intent = new Intent(member, AddPayment.class);
        // The plan type is fixed to "Gym" and "activity" to "addmember" whatever the member's
        // data; AddMember is not finished, so Back returns to it.
        intent.putExtra("action", "edit");
        intent.putExtra("addPayName", member.memberData.getMemberName());
        intent.putExtra("addPayId", member.memberId);
        intent.putExtra("addPayInv", member.invoiceNo);
        intent.putExtra("addPayDate", member.entryDateValue);
        intent.putExtra("addPayInvID", member.recordId);
        intent.putExtra("addplanType", "Gym");
        intent.putExtra("orgId", member.memberData.getOrgId());
        intent.putExtra("activity", "addmember");
        member.startActivity(intent);
    }
}
