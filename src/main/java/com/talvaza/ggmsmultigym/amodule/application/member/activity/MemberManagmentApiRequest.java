package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Holds the screen reference and adds nothing beyond the superclass constructor.
 */
class MemberManagmentApiRequest extends c.b.a.a.u {

    MemberManagment managment;
    MemberManagmentApiRequest(MemberManagment managmentParam,int method, String url, c.b.a.t.b_2<String> listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        managment = managmentParam;
    }

}
