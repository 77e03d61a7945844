package app.ixvetia.ui2;

import c.b.a.v;
import c.b.a.y;

// Fixed values of 50000; a retry does nothing
class AllotRetryPolicy implements v {
    final IxveTiaAdapter adapter;

    AllotRetryPolicy(IxveTiaAdapter adapter) {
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
     * Empty body: the error passed in is never rethrown here.
     */
    @Override
    public void a(y volleyError) throws y {
    }
}
