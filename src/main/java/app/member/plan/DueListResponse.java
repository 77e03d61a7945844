/*
 * Shows the reminder list from the due-list response. Each array element becomes a reminder item
 * holding its reminder date and due amount, appended to the fragment's reminders. A new adapter
 * over that list is then attached.
 */
package app.member.plan;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.reminder.ReminderAdapter;
import app.adapter.reminder.ReminderItem;

class DueListResponse implements Response.Listener<JSONArray> {
    final ReminderFragment fragment;
    DueListResponse(ReminderFragment f) {
        this.fragment = f;
    }

    @Override
    public void onResponse(JSONArray jArray) {
        fragment.recyclerView.setVisibility(View.VISIBLE);
        for (int i = 0; i < jArray.length(); i++) {
            ReminderItem dueItem = new ReminderItem();
            try {
                JSONObject jObject = jArray.getJSONObject(i);

                // Dismissed inside the loop, so with an empty array this method never dismisses
                // the dialog.
                fragment.progressDialog.dismiss();

                dueItem.setRemindDate(jObject.getString("reminder_date"));
                dueItem.setRemindAmt(jObject.getString("due_amount"));

            } catch (JSONException e1) {
                e1.printStackTrace();
                fragment.progressDialog.dismiss();
            }
            // Added even when a key is missing, with only the fields set before the failure.
            fragment.reminders.add(dueItem);

        }

        fragment.adapter = new ReminderAdapter(fragment.getActivity(), fragment.reminders);
        fragment.recyclerView.setAdapter(fragment.adapter);
    }
}
