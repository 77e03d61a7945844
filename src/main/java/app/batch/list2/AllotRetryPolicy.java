package app.batch.list2;

import c.b.a.v;
import c.b.a.y;

class AllotRetryPolicy implements v {
    final BatchAdapter batchAdapter;

    AllotRetryPolicy(BatchAdapter batchAdapter) {
        this.batchAdapter = batchAdapter;
    }

    // current timeout in milliseconds
    @Override
    public int a() {

        // 50000 ms is 50 seconds; the same value is returned on every call.
        int timeoutMs = 50000;

        return timeoutMs;
    }

    // current retry count
    @Override
    public int b() {

        int retryCount = 50000;

        return retryCount;
    }

    @Override
    public void a(y error) throws y {
    }
}
