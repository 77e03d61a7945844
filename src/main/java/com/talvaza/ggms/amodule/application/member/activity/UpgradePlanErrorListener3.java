package com.talvaza.ggms.amodule.application.member.activity;

class UpgradePlanErrorListener3 implements c.b.a.t.a_2 {
    final UpgradePlan upgradePlan;

    UpgradePlanErrorListener3(UpgradePlan upgradeplan)
    {
        this.upgradePlan = upgradeplan;
    }

    public void a(c.b.a.y volleyerror)
    {
        // Only the progress dialog is dismissed; the user sees no message here.
        upgradePlan.progressDialog.dismiss();
    }
}
