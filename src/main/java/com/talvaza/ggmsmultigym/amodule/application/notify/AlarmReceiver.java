/*
 * Runs when the broadcast arrives: it reads the saved session from the appSession preferences, and
 * if a mobile or Wi-Fi network is connected and today has not been recorded as notified, it posts
 * one dashboard request. AlarmResponseListener handles the reply later. It writes the counts back
 * into this receiver's fields, stores the Notified date and calls the show methods, so these
 * fields are state shared between onReceive and that callback. Each show method builds one
 * notification that opens MemberManagment with a type extra, and each uses its own id so all three
 * can be shown together.
 */
package com.talvaza.ggmsmultigym.amodule.application.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import app.resources.DrawableIds;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.MemberManagment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AlarmReceiver extends BroadcastReceiver {
    String baseUrl;
    /**
     * Last date stored under Notified; it is compared by plain string equality with todayDate, so
     * both must use the same yyyy-MM-dd form.
     */
    String notifiedDate;
    String gymSubsId;
    String userPermission;
    /**
     * Set in onReceive only when a network is connected, and read later by the response listener
     * as the value to store under Notified.
     */
    String todayDate;
    boolean isConnected = false;
    /**
     * Filled by the response listener; each starts at 0 and keeps its previous value when the
     * server sends an empty string for it.
     */
    int dueAmountCount = 0, birthdayCount = 0, anniversaryCount = 0;
    /**
     * Static so the queue outlives any one receiver instance; it is built from the application
     * context, so it keeps no reference to the short-lived broadcast context.
     */
    private static RequestQueue requestQueue;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every key falls back to an empty string, and the checks below skip the fetch when
        // baseUrl or userPermission is empty.
        SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl","");
        gymSubsId = sharedPreferences.getString("gymSubsID","");
        userPermission = sharedPreferences.getString("userPermission","");
        notifiedDate = sharedPreferences.getString("Notified","");

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when the device has no network of that type, hence the null
        // guards before reading each state.
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only CONNECTED counts, on either network; CONNECTING or any other state leaves
        // isConnected false.
        if((mobileInfo != null && mobileInfo.getState() ==
                NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() ==
                NetworkInfo.State.CONNECTED)) {
            isConnected = true;
        } else {
            isConnected = false;
        }

        if(isConnected){
            Date date = new Date();
            // The device's default time zone decides when the day rolls over for the once-a-day
            // check.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            todayDate = dateFormat.format(date);

            // Notify at most once a day
            if(!notifiedDate.equals(todayDate)) {
                if(!userPermission.equals("") && !baseUrl.equals("")) {
                    // The request is asynchronous: onReceive returns before any reply, and
                    // Notified is written only after a successful reply, so a failed fetch lets
                    // the next broadcast on the same day try again.
                    fetchDashboard(context);
                }
            }
        }
    }

    private void fetchDashboard(Context context) {
        // The gym id is appended as is, with no encoding, after gymid=.
        String gymUrl = baseUrl+"/dashboard.php?gymid="+gymSubsId;

        // POST with no body; the receiver and context are passed to the listener so the reply can
        // update this instance's fields and post notifications.
        AlarmDashboardRequest jsonObjectRequest = new AlarmDashboardRequest(this,Request.Method.POST, gymUrl,
                new AlarmResponseListener(this,context),
                new AlarmErrorListener(this));
        // One request queue is created on first use and shared by later fetches.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Posts the birthday notification under id 5, which is also the PendingIntent request code;
     * the due and anniversary methods use 555 and 55. Separate request codes matter because
     * PendingIntents that differ only in extras count as the same, so sharing one under
     * FLAG_UPDATE_CURRENT would overwrite the type extra of an earlier notification.
     */
    final void showBirthdayNotification(Context context, Class<MemberManagment> cls, String title, String message, String type){
        PendingIntent pendingIntent = null;
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 500 ms directly, on top of any vibration from the notification or its
        // channel.
        v.vibrate(500);
        Intent notificationIntent = new Intent(context, cls);
        notificationIntent.putExtra("type",type);
        // CLEAR_TOP finishes activities above an existing MemberManagment instead of stacking a
        // second copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared for the target in the manifest, so Back from the
        // opened screen leads into the app rather than out of it.
        taskStackBuilder.addParentStack(cls);
        taskStackBuilder.addNextIntent(notificationIntent);
        pendingIntent = taskStackBuilder.getPendingIntent(5, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification needs a channel. The channel is created before each
        // notify, and creating it again with the same id keeps any settings the user has changed,
        // such as importance.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

            NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(context,"my_channel_01");
            // With auto-cancel off, the notification stays in the shade after it is tapped.
            notificationBuilder.setAutoCancel(false);
            notificationBuilder.setColor(Color.WHITE);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setSmallIcon(DrawableIds.logo);
            // On O and later the channel's IMPORTANCE_HIGH, not this priority, decides how
            // intrusive the notification is.
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.logo));
            notificationBuilder.setTicker("GGMS");
            notificationBuilder.setNumber(5);
            notificationBuilder.setSound(alarmSound);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setContentInfo("Reminder");

            // The id must match the builder's my_channel_01; all three show methods share this
            // single channel.
            NotificationChannel mChannel=new NotificationChannel("my_channel_01","my_channel",NotificationManager.IMPORTANCE_HIGH);

            mChannel.setDescription("This is my channel");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setShowBadge(false);

            mNotificationManager.createNotificationChannel(mChannel);
            // Reusing id 5 replaces any earlier birthday notification rather than adding a second
            // one.
            mNotificationManager.notify(5, notificationBuilder.build());

        }else{
            // This builder takes no channel id, so before O the priority and sound set on the
            // builder decide how the notification behaves.
            NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(context);
            notificationBuilder.setAutoCancel(false);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setSmallIcon(DrawableIds.logo);
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.logo));
            notificationBuilder.setTicker("GGMS");
            notificationBuilder.setNumber(5);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setSound(alarmSound);
            notificationBuilder.setContentInfo("Reminder");

            mNotificationManager.notify(5, notificationBuilder.build());
        }
    }

    /**
     * Built the same way as the birthday notification, but with id and request code 555 so it can
     * appear alongside the other two.
     */
    final void showDueNotification(Context context, Class<MemberManagment> cls, String title, String message, String type){
        PendingIntent pendingIntent = null;
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(500);
        Intent notificationIntent = new Intent(context, cls);
        notificationIntent.putExtra("type",type);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addParentStack(cls);
        taskStackBuilder.addNextIntent(notificationIntent);
        pendingIntent = taskStackBuilder.getPendingIntent(555, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

            NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(context,"my_channel_01");
            notificationBuilder.setAutoCancel(false);
            notificationBuilder.setColor(Color.WHITE);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setSmallIcon(DrawableIds.logo);
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.logo));
            notificationBuilder.setTicker("GGMS");
            notificationBuilder.setNumber(5);
            notificationBuilder.setSound(alarmSound);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setContentInfo("Reminder");

            NotificationChannel mChannel=new NotificationChannel("my_channel_01","my_channel",NotificationManager.IMPORTANCE_HIGH);

            mChannel.setDescription("This is my channel");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setShowBadge(false);

            mNotificationManager.createNotificationChannel(mChannel);
            // Posting again under 555 replaces the previous due-date notification.
            mNotificationManager.notify(555, notificationBuilder.build());

        }else{
            NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(context);
            notificationBuilder.setAutoCancel(false);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setSmallIcon(DrawableIds.logo);
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.logo));
            notificationBuilder.setTicker("GGMS");
            notificationBuilder.setNumber(5);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setSound(alarmSound);
            notificationBuilder.setContentInfo("Reminder");

            mNotificationManager.notify(555, notificationBuilder.build());
        }
    }


    /**
     * Built the same way as the other two, with id and request code 55.
     */
    final void showAnniversaryNotification(Context context, Class<MemberManagment> cls, String title, String message, String type){
        PendingIntent pendingIntent = null;
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(500);
        Intent notificationIntent = new Intent(context, cls);
        notificationIntent.putExtra("type",type);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addParentStack(cls);
        taskStackBuilder.addNextIntent(notificationIntent);
        pendingIntent = taskStackBuilder.getPendingIntent(55, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

            NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(context,"my_channel_01");
            notificationBuilder.setAutoCancel(false);
            notificationBuilder.setColor(Color.WHITE);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setSmallIcon(DrawableIds.logo);
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.logo));
            notificationBuilder.setTicker("GGMS");
            notificationBuilder.setNumber(5);
            notificationBuilder.setSound(alarmSound);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setContentInfo("Reminder");

            NotificationChannel mChannel=new NotificationChannel("my_channel_01","my_channel",NotificationManager.IMPORTANCE_HIGH);

            mChannel.setDescription("This is my channel");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setShowBadge(false);

            mNotificationManager.createNotificationChannel(mChannel);
            // Posting again under 55 replaces the previous anniversary notification.
            mNotificationManager.notify(55, notificationBuilder.build());

        }else{
            NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(context);
            notificationBuilder.setAutoCancel(false);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setSmallIcon(DrawableIds.logo);
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.logo));
            notificationBuilder.setTicker("GGMS");
            notificationBuilder.setNumber(5);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setSound(alarmSound);
            notificationBuilder.setContentInfo("Reminder");

            mNotificationManager.notify(55, notificationBuilder.build());
        }
    }
}
