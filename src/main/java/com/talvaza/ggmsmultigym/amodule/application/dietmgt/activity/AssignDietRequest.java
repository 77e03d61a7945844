package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

class AssignDietRequest extends c.b.a.a.u {
    final AssignDiet assignDiet;

    AssignDietRequest(AssignDiet assignDiet, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.assignDiet = assignDiet;
    }
}
