package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

/**
 * Request used when assigning a diet. Method, URL and both listeners pass straight to the
 * superclass, and the screen is only kept as a field.
 */
class AssignDietRequest2 extends c.b.a.a.u {

    final AssignDiet referenceOfObject;

    AssignDietRequest2(
            AssignDiet referenceOfObject,
            int method,
            String url,
            c.b.a.t.b_2 firstListener,
            c.b.a.t.a_2 secondListener) {
        super(method, url, firstListener, secondListener);
        this.referenceOfObject = referenceOfObject;
    }
}
