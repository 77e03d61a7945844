package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Its a(y) body is empty, so nothing is ever rethrown; both int methods return 50000.
 */
class UpgradePlanRetryPolicy implements c.b.a.v {





    public void a(c.b.a.y volleyerror)
            throws c.b.a.y {
    }

    UpgradePlanRetryPolicy(UpgradePlan upgradeplan)
    {
        this.plan = upgradeplan;
    }

    public int a()
    {
        return 50000;
    }

    public int b()
    {
        return 50000;
    }

    final UpgradePlan plan;
}
