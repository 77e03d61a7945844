package com.talvaza.ggms.amodule.application.member.activity;

class RenewPlanErrorListener implements c.b.a.t.a_2 {
 final RenewPlan renewPlan;

    RenewPlanErrorListener(RenewPlan renewplan)
    {
        this.renewPlan = renewplan;
    }

    public void a(c.b.a.y volleyerror)
    {
        // Only the progress dialog is dismissed; the user sees no message here.
        renewPlan.progressDialog.dismiss();
    }
}
