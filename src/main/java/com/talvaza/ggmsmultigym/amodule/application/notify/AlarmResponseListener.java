/*
 * Handles the dashboard reply for AlarmReceiver. It parses the string into JSON, and when error is
 * the string false it copies the three counts into the receiver, records today as notified and
 * posts a notification for each count that is not zero. With any other error value nothing is
 * stored, so a later broadcast the same day fetches again. A JSONException is printed and also
 * stores nothing.
 */
package com.talvaza.ggmsmultigym.amodule.application.notify;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.MemberManagment;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AlarmResponseListener implements Response.Listener<String> {
    final AlarmReceiver receiver;
    final Context context;

    AlarmResponseListener(AlarmReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject jsonObject = parser.parseJson();
        try {
            if(jsonObject.getString("error").equals("false")) {

                String birthday = jsonObject.getString("birthdays");
                String anniversary = jsonObject.getString("anniversarys");
                String dueReminder = jsonObject.getString("due_amount_reminder");
                // An empty value is skipped and leaves that count as it was; otherwise it must be
                // a decimal integer. Example: birthdays "3" gives birthdayCount 3 and the title
                // Today 3 Member have Birthday.
                if(!anniversary.equals("")) receiver.anniversaryCount = Integer.parseInt(jsonObject.getString("anniversarys"));
                if(!birthday.equals("")) receiver.birthdayCount = Integer.parseInt(jsonObject.getString("birthdays"));
                if(!dueReminder.equals("")) receiver.dueAmountCount = Integer.parseInt(jsonObject.getString("due_amount_reminder"));

                SharedPreferences.Editor editor = context.getSharedPreferences("appSession", context.MODE_PRIVATE).edit();
                // Written before any notification and whatever the counts are, so a day with all
                // zeros is still marked done; commit writes synchronously.
                editor.putString("Notified", receiver.todayDate);
                editor.commit();

                if (!receiver.baseUrl.equals("")){
                    if(receiver.birthdayCount!=0) receiver.showBirthdayNotification(context, MemberManagment.class,"Today "+receiver.birthdayCount+" Member have Birthday","Wish them now?","birthday");
                    if(receiver.anniversaryCount!=0) receiver.showAnniversaryNotification(context, MemberManagment.class,"Today "+receiver.anniversaryCount+" Member have Anniversary","Wish them now?","anni");
                    if(receiver.dueAmountCount!=0) receiver.showDueNotification(context, MemberManagment.class,"Today "+receiver.dueAmountCount+" Member have Due Dates","Remind them now?","dAmtReminder");
                }

            }else{

                jsonObject.getString("msg");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
