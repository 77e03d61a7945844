package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

/**
 * Delete request. Arguments pass unchanged to the superclass, and the screen is kept as a field.
 */
class DeleteDietRequest extends c.b.a.a.u {

    final ManageDiet referenceOfObject;

    DeleteDietRequest(ManageDiet referenceOfObject, int method, String url, c.b.a.t.b_2 firstListener, c.b.a.t.a_2 secondListener) {
        super(method, url, firstListener, secondListener);
        this.referenceOfObject = referenceOfObject;
    }
}
