package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

/**
 * Passes every argument to the superclass unchanged; the stored activity isn't read here.
 */
class DeleteUserRequest extends c.b.a.a.u {
    final UserManagment management;

    DeleteUserRequest(UserManagment managment, int method, String url, c.b.a.t.b_2<String> listener, c.b.a.t.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.management = managment;
    }
}
