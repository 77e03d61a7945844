/*
 * Volley error callback for the dashboard request; because only the response listener writes the
 * "Notified" date, a failed request leaves that date unchanged.
 */
package com.talvaza.ggms.amodule.application.notify;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReminderErrorListener implements Response.ErrorListener {
    final AlarmReceiver receiver;
    ReminderErrorListener(AlarmReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
