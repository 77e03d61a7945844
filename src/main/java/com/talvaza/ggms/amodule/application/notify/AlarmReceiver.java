/*
 * Runs on each broadcast it receives and reads the session values stored in the "appSession"
 * preferences. When a mobile or Wi-Fi network is connected and no reminder has been recorded for
 * today, it posts a dashboard request through a shared Volley queue, built from ReminderRequest
 * and its two listener classes. ReminderResponseListener parses the reply, writes the three counts
 * into this receiver's fields, records today's date under "Notified" and calls the birthday,
 * anniversary and due notification methods here. The receiver instance is the state both sides
 * share. onReceive must set baseUrl and todayDate before fetchDashboard runs, because the listener
 * reads both later, inside the Volley callback.
 */
package com.talvaza.ggms.amodule.application.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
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
import androidx.core.app.TaskStackBuilder;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.MemberManagment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Static so one queue is reused by every receiver instance; fetchDashboard creates it on first
     * use and it then lasts for the life of the process.
     */
    private static RequestQueue requestQueue;
    /**
     * Copied from preferences in onReceive, each defaulting to an empty string; onReceive treats
     * "" as not set for baseUrl and userPermission, while gymId is appended to the URL even when
     * empty.
     */
    String baseUrl;
    String lastNotifiedDate;
    String gymId;
    String userPermission;
    String todayDate;

    /**
     * Recomputed on every onReceive; only the mobile and Wi-Fi network types are checked, so any
     * other transport leaves this false.
     */
    boolean connected = false;
    /**
     * The listener overwrites these only when the server sends a non-empty value; a count left at
     * 0 means that notification is not shown.
     */
    int dueAmountCount = 0;
    int birthdayCount = 0;
    int anniversaryCount = 0;

    /**
     * Loads the session, checks connectivity and starts at most one dashboard request per call.
     * Nothing is stored here; the "Notified" date is written only by the response listener after a
     * successful reply, so a broadcast that is offline or whose request fails leaves the next
     * broadcast free to try again the same day.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences appSession = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = appSession.getString("userBaseUrl", "");
        gymId = appSession.getString("gymSubsID", "");
        userPermission = appSession.getString("userPermission", "");
        lastNotifiedDate = appSession.getString("Notified", "");

        ConnectivityManager connectivityManager =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A null NetworkInfo counts as not connected; either the mobile or the Wi-Fi type in
        // CONNECTED state is enough.
        if((mobileInfo!=null&&mobileInfo.getState()== NetworkInfo.State.CONNECTED)||(wifiInfo!=null&&wifiInfo.getState()== NetworkInfo.State.CONNECTED)){
            //we are connected to a network
            connected=true;
        }
        else
            connected=false;

        if(connected){
            Date date = new Date();
            // The pattern holds only the date, so the once-per-day check compares calendar days in
            // the device's default time zone; todayDate is kept in a field because the listener
            // stores this same string later.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            todayDate = formatter.format(date);
            // If "Notified" already equals the string just formatted for today, the request is
            // skipped; a missing key gives "", which never equals a formatted date, so the first
            // run fetches whenever baseUrl and userPermission are non-empty.
            if(!lastNotifiedDate.equals(todayDate) && !userPermission.equals("") && !baseUrl.equals("")){
                fetchDashboard(context);
            }
        }
    }

    /**
     * Builds a POST with the gym id in the query string and passes this receiver to both listeners
     * so the callbacks can update its fields.
     */
    private void fetchDashboard(Context context) {
        // request method 1 is POST
        ReminderRequest stringRequest = new ReminderRequest(this, Request.Method.POST, baseUrl + "/dashboard.php?gymid=" + gymId,
                new ReminderResponseListener(this, context),
                new ReminderErrorListener(this));
        // Built from the application context rather than the broadcast context, since the static
        // queue outlives this receiver call.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the birthday reminder under notification ID 5. The three show methods differ only in
     * ID (5, 55, 555) and in badge number; separate IDs let all three be visible together instead
     * of replacing one another. Tapping opens cls with the given "type" extra.
     */
    final void showBirthdayNotification(Context context, Class<MemberManagment> cls, String title, String content, String type) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 500 ms directly, on top of any sound or vibration the builder or channel
        // adds.
        vibrator.vibrate(500);
        int NOTIFICATION_ID = 5;
        Intent notificationIntent = new Intent(context, cls);
        notificationIntent.putExtra("type", type);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // addParentStack adds the parent activities declared for cls, so Back from the opened
        // screen goes through them.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(cls);
        stackBuilder.addNextIntent(notificationIntent);
        // The notification ID doubles as the request code, so each reminder type keeps its own
        // PendingIntent; with FLAG_UPDATE_CURRENT a shared code would overwrite the earlier "type"
        // extra.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(NOTIFICATION_ID, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O a notification must name a channel; older versions take the builder
        // without a channel and skip the channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel_01");
            // Auto-cancel is off, so tapping opens the screen but leaves the notification showing
            // until it is dismissed.
            builder.setAutoCancel(false);
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.drawable.logo);
            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo));
            builder.setTicker("GGMS");
            builder.setNumber(NOTIFICATION_ID);
            builder.setSound(defaultSoundUri);
            builder.setContentIntent(pendingIntent);
            builder.setContentInfo("Reminder");

            String channelId = "my_channel_01";
            CharSequence channelName = "my_channel";
            String channelDescription = "This is my channel";

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setShowBadge(false);
            // Runs on every call; creating a channel whose ID already exists does not reset user
            // changes such as importance, so these settings mainly take effect the first time.
            notificationManager.createNotificationChannel(notificationChannel);
            notificationManager.notify(NOTIFICATION_ID, builder.build());

        } else {
            // This path sets no defaults, so the explicit sound and the earlier vibrate call
            // supply the alert.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setAutoCancel(false);
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.drawable.logo);
            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo));
            builder.setTicker("GGMS");
            builder.setNumber(NOTIFICATION_ID);
            builder.setContentIntent(pendingIntent);
            builder.setSound(defaultSoundUri);
            builder.setContentInfo("Reminder");
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }

    /**
     * Same flow as the birthday reminder under ID 555; the badge number is fixed at 5 instead of
     * following the ID.
     */
    final void showDueNotification(Context context, Class<MemberManagment> cls, String title, String content, String type) {

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(500);
        int NOTIFICATION_ID = 555;
        Intent notificationIntent = new Intent(context, cls);
        notificationIntent.putExtra("type", type);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(cls);
        stackBuilder.addNextIntent(notificationIntent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(NOTIFICATION_ID, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel_01");
            builder.setAutoCancel(false);
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.drawable.logo);
            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo));
            builder.setTicker("GGMS");
            builder.setNumber(5);
            builder.setSound(defaultSoundUri);
            builder.setContentIntent(pendingIntent);
            builder.setContentInfo("Reminder");

            String channelId = "my_channel_01";
            CharSequence channelName = "my_channel";
            String channelDescription = "This is my channel";

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationManager.notify(NOTIFICATION_ID, builder.build());

        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setAutoCancel(false);
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.drawable.logo);
            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo));
            builder.setTicker("GGMS");
            builder.setNumber(5);
            builder.setContentIntent(pendingIntent);
            builder.setSound(defaultSoundUri);
            builder.setContentInfo("Reminder");
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }

    /**
     * Same flow under ID 55, which keeps this notification and its PendingIntent apart from the
     * birthday and due reminders.
     */
    final void showAnniversaryNotification(Context context, Class<MemberManagment> cls, String title, String content, String type) {

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(500);
        int NOTIFICATION_ID = 55;
        Intent notificationIntent = new Intent(context, cls);
        notificationIntent.putExtra("type", type);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(cls);
        stackBuilder.addNextIntent(notificationIntent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(NOTIFICATION_ID, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel_01");
            builder.setAutoCancel(false);
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.drawable.logo);
            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo));
            builder.setTicker("GGMS");
            builder.setNumber(5);
            builder.setSound(defaultSoundUri);
            builder.setContentIntent(pendingIntent);
            builder.setContentInfo("Reminder");

            String channelId = "my_channel_01";
            CharSequence channelName = "my_channel";
            String channelDescription = "This is my channel";

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationManager.notify(NOTIFICATION_ID, builder.build());

        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setAutoCancel(false);
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.drawable.logo);
            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo));
            builder.setTicker("GGMS");
            builder.setNumber(5);
            builder.setContentIntent(pendingIntent);
            builder.setSound(defaultSoundUri);
            builder.setContentInfo("Reminder");
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }
}
