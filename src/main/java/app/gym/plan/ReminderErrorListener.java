/*
 * Volley error callback for ReminderFragment's reminder request; it leaves the reminder list and
 * its adapter as they were.
 */
package app.gym.plan;

import com.android.volley.VolleyError;

class ReminderErrorListener implements com.android.volley.Response.ErrorListener {
final ReminderFragment reminderFragment;
ReminderErrorListener(final ReminderFragment reminderFragment){
        this.reminderFragment = reminderFragment;
        }

/**
 * Closes the progress dialog when the reminder request fails.
 */
@Override
public void onErrorResponse(VolleyError error) {
        reminderFragment.progressDialog.dismiss();
        }
        }
