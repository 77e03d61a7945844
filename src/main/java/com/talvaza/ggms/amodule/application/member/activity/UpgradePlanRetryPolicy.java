package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Its retry() body rethrows the error, so no retry is made; both int methods return 50000.
 */
class UpgradePlanRetryPolicy implements com.android.volley.RetryPolicy {





    public void retry(com.android.volley.VolleyError volleyerror)
            throws com.android.volley.VolleyError {
        throw volleyerror;
    }

    UpgradePlanRetryPolicy(UpgradePlan upgradeplan)
    {
        this.plan = upgradeplan;
    }

    public int getCurrentTimeout()
    {
        return 50000;
    }

    public int getCurrentRetryCount()
    {
        return 50000;
    }

    final UpgradePlan plan;
}
