package com.talvaza.ggms.amodule.application.notify;

import c.b.a.t;
import c.b.a.y;

/**
 * Does nothing, so "Notified" stays unset and the next alarm retries.
 */
class ReminderErrorListener implements t.a_2 {
    final AlarmReceiver receiver;
    ReminderErrorListener(AlarmReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void a(y error) {

    }
}
