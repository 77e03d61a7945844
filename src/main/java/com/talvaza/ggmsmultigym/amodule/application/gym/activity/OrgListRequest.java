package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

/**
 * Adds only the presenter reference to its superclass.
 */
class OrgListRequest extends c.b.a.a.q {
        final OrgListPresenter outer;

    OrgListRequest(OrgListPresenter outer, String url, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
            super(url, responseListener, errorListener);
            this.outer = outer;
        }

    }
