package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

/**
 * On a failed delete only the dialog closes and the list stays as shown.
 */
class DeleteDietErrorListener implements c.b.a.t.a_2 {

    final ManageDiet referenceOfObject;

    DeleteDietErrorListener(ManageDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void a(c.b.a.y volleyError) {
        referenceOfObject.progressDialog.dismiss();
    }
}
