package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

/**
 * Closes the progress dialog when a request fails; nothing else is reported.
 */
class AddDietErrorListener implements c.b.a.t.a_2 {

    final AddDiet referenceOfObject;

    AddDietErrorListener(AddDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void a(c.b.a.y error) {
        referenceOfObject.progressDialog.dismiss();
    }
}
