package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * On failure this only closes the progress dialog. The error itself is ignored.
 */
class FreezeRequestDismissErrorListener implements c.b.a.t.a_2 {

    FreezeRequest freezeRequest;
    FreezeRequestDismissErrorListener(FreezeRequest request)
    {
        freezeRequest = request;
    }
    @Override
    public void a(c.b.a.y error) {
        freezeRequest.progressDialog.dismiss();
    }
}
