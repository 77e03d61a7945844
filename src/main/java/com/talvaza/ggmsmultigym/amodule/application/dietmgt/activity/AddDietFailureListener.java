package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

/**
 * Only closes the progress dialog when the request fails, and no message reaches the user.
 */
class AddDietFailureListener implements c.b.a.t.a_2 {

    final AddDiet referenceOfObject;

    AddDietFailureListener(AddDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void a(c.b.a.y error) {
        referenceOfObject.progressDialog.dismiss();
    }
}
