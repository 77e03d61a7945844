package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * On any request failure this only closes the progress dialog.
 */
class AddOnDismissErrorListener implements c.b.a.t.a_2 {

    AddOn addOn;
    AddOnDismissErrorListener(AddOn addOnParam)
    {
        addOn = addOnParam;
    }

    @Override
    public void a(c.b.a.y error) {
        addOn.progressDialog.dismiss();
    }
}
