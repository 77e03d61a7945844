package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

class UserRetryPolicy implements c.b.a.v {
    final AddUser addUser;
    UserRetryPolicy(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public int a() {
        // 50000 * 10 = 500000, and b() returns the same value.
        return 50000 * 10;
    }

    @Override
    public int b() {
        return 50000 * 10;
    }

    @Override
    public void a(c.b.a.y volleyError) throws c.b.a.y {

    }
}
