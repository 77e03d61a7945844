package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

/**
 * On a failed assign request only the progress dialog is closed and no message is shown.
 */
class AssignDietErrorListener implements c.b.a.t.a_2 {

    final AssignDiet referenceOfObject;

    AssignDietErrorListener(AssignDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void a(c.b.a.y error) {
        referenceOfObject.progressDialog.dismiss();
    }
}
