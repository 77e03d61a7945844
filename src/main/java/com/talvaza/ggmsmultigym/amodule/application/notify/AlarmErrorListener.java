/*
 * Receives failures of the dashboard request; onErrorResponse takes no action, so the Notified
 * date stays unchanged and a later broadcast can fetch again.
 */
package com.talvaza.ggmsmultigym.amodule.application.notify;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AlarmErrorListener implements Response.ErrorListener {
    final AlarmReceiver receiver;

    AlarmErrorListener(AlarmReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
