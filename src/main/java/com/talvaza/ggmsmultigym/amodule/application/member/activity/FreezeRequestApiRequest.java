package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Holds the screen reference and adds nothing beyond the superclass constructor.
 */
class FreezeRequestApiRequest extends c.b.a.a.u {

    FreezeRequest request;
    FreezeRequestApiRequest(FreezeRequest parmrequest, int method, String url, c.b.a.t.b_2<String> listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        request = parmrequest;
    }


}
