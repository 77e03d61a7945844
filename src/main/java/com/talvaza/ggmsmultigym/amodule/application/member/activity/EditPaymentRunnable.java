package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Intent;

class EditPaymentRunnable implements Runnable {
    final AddMember member;

    EditPaymentRunnable(AddMember member) {
        this.member = member;
    }

    @Override
    public void run() {
        // Closes the progress dialog before leaving for AddPayment.
        member.progressDialog.dismiss();
        Intent intent = new Intent(member, AddPayment.class);
        intent.putExtra("action", "edit");
        intent.putExtra("addPayName", member.memberInfo.getName());
        intent.putExtra("addPayId", member.addPaymentId);
        intent.putExtra("addPayInv", member.addPaymentInv);
        intent.putExtra("addPayDate", member.addPaymentDate);
        intent.putExtra("addPayInvID", member.addPaymentInvId);
        // The plan type is always "Gym", and "activity" tags the caller as "addmember".
        intent.putExtra("addplanType", "Gym");
        intent.putExtra("orgId", member.memberInfo.getOrgId());
        intent.putExtra("activity", "addmember");
        member.startActivity(intent);
    }
}
