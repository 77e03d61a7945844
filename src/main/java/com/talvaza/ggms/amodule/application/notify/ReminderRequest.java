package com.talvaza.ggms.amodule.application.notify;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Passes the method, URL and both listeners to the superclass unchanged.
 */
class ReminderRequest extends u {
    final AlarmReceiver receiver;
    ReminderRequest(AlarmReceiver receiver, int method, String url, t.b_2<String> responseListener, t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.receiver = receiver;
    }
}
