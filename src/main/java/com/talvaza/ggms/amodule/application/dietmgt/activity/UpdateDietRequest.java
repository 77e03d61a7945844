package com.talvaza.ggms.amodule.application.dietmgt.activity;

/**
 * Keeps a reference to AddDiet and passes method, url and both listeners to the superclass
 * unchanged.
 */
class UpdateDietRequest extends c.b.a.a.u {
        final  AddDiet addDiet;
        UpdateDietRequest(AddDiet target, int method, String url, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {super(method, url, responseListener, errorListener);addDiet = target;}
    }
