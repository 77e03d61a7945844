package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

/**
 * Request held by AddDiet. Arguments pass unchanged to the superclass.
 */
class AddDietRequest extends c.b.a.a.u {

    final AddDiet referenceOfObject;

    AddDietRequest(AddDiet referenceOfObject, int method, String url, c.b.a.t.b_2 firstListener, c.b.a.t.a_2 secondListener) {
        super(method, url, firstListener, secondListener);
        this.referenceOfObject = referenceOfObject;
    }
}
