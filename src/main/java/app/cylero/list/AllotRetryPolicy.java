package app.cylero.list;

import c.b.a.v;
import c.b.a.y;

/**
 * Both no-argument methods return 50000; a(y) neither rethrows nor records anything.
 */
class AllotRetryPolicy implements v {
    final EnqTypeAdapter adapter;

    AllotRetryPolicy(EnqTypeAdapter adapter) {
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

    @Override
    public void a(y error) throws y {
    }
}
