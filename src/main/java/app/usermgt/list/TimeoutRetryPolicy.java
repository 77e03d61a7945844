package app.usermgt.list;

import c.b.a.v;
import c.b.a.y;

class TimeoutRetryPolicy implements v {
  final   UserPermissionAdapter adapter;

    TimeoutRetryPolicy(UserPermissionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    /**
     * Never rethrows the error passed in, so this method always returns normally.
     */
    @Override
    public void a(y error) throws y {

    }
}
