/*
 * Handles the dashboard reply. It checks the "error" field and copies the birthday, anniversary
 * and due counts into the issuing AlarmReceiver. It then stores today's date as notified and asks
 * the receiver to show one notification for each non-zero count.
 */
package com.talvaza.ggms.amodule.application.notify;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.MemberManagment;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class ReminderResponseListener implements Response.Listener<String> {
    final AlarmReceiver receiver;
    final Context context;
    ReminderResponseListener(AlarmReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }
    @Override
    public void onResponse(String response) {
        // getString throws JSONException for any missing key; the catch below absorbs it, so a
        // reply without "error" or one of the count keys stores nothing and shows nothing.
        JSONObject jsonObject = new JsonParser(response).parseJson();
        try {
            String error = jsonObject.getString("error");
            // Compared as text, so only the exact string "false" counts as success.
            if (error.equals("false")) {
                String birthdays = jsonObject.getString("birthdays");
                String anniversarys = jsonObject.getString("anniversarys");
                String due_amount_reminder = jsonObject.getString("due_amount_reminder");
                // An empty string leaves the receiver's current count, which is 0 on a new
                // receiver, so no notification follows.
                if(!anniversarys.equals("")){
                    receiver.anniversaryCount = Integer.parseInt(anniversarys);
                }
                if(!birthdays.equals("")){
                    receiver.birthdayCount = Integer.parseInt(birthdays);
                }
                if(!due_amount_reminder.equals("")){
                    receiver.dueAmountCount = Integer.parseInt(due_amount_reminder);
                }
                SharedPreferences appSession = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
                SharedPreferences.Editor appSessionEditor = appSession.edit();
                // Written with a synchronous commit before any notification is shown, so the next
                // broadcast on the same day skips the fetch.
                appSessionEditor.putString("Notified", receiver.todayDate);
                appSessionEditor.commit();

                if(!receiver.baseUrl.equals("")) {
                    // Example: birthdays "3" with the other two counts "0" gives one notification
                    // titled "Today 3 Member have Birthday" with type "birthday".
                    if(receiver.birthdayCount != 0)
                    receiver.showBirthdayNotification(context, MemberManagment.class, "Today " + receiver.birthdayCount + " Member have Birthday", "Wish them now?", "birthday");
                    if(receiver.anniversaryCount != 0)
                    receiver.showAnniversaryNotification(context, MemberManagment.class, "Today " + receiver.anniversaryCount + " Member have Anniversary","Wish them now?", "anni");
                    if(receiver.dueAmountCount != 0)
                    receiver.showDueNotification(context, MemberManagment.class, "Today " + receiver.dueAmountCount + " Member have Due Dates", "Remind them now?", "dAmtReminder");
                }
            } else {
                jsonObject.getString("msg");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
