/*
 * Turns the reminder array into Reminder objects holding a date and due amount, appends them to
 * reminderFragment.reminders and sets a new ReminderAdapter over that list.
 */
package app.gym.plan;

import android.view.View;

import app.reminder.Reminder;
import app.reminder.ReminderAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReminderResponseListener implements com.android.volley.Response.Listener<JSONArray> {
final ReminderFragment reminderFragment;
ReminderResponseListener (final ReminderFragment reminderFragment){
        this.reminderFragment = reminderFragment;
        }

@Override
public void onResponse(final JSONArray response){

        reminderFragment.reminderList.setVisibility(View.VISIBLE);

        for(int i = 0; i< response.length(); i++){
        Reminder reminder = new Reminder();

        try {
        JSONObject data = response.getJSONObject(i);
        // Dismissed per element and again after the loop; the call after the loop is the one that
        // runs for an empty array.
        reminderFragment.progressDialog.dismiss();

        reminder.setDate(data.getString("reminder_date"));
        reminder.setAmount(data.getString("due_amount"));

        }
        catch (JSONException e){
        e.printStackTrace();
        reminderFragment.progressDialog.dismiss();
        }

        // Appended even after a JSON error, keeping whatever fields were set before it.
        reminderFragment.reminders.add(reminder);
        }

        reminderFragment.progressDialog.dismiss();
        reminderFragment.adapter = new ReminderAdapter(reminderFragment.getActivity(), reminderFragment.reminders);
        reminderFragment.reminderList.setAdapter(reminderFragment.adapter);
        }
        }
