/*
 * Runnable that, for a non-empty userId, builds a version and device string and sends it with the
 * id, MAC address and appId to updateProfile; otherwise it only logs.
 */
package com.talvaza.commerce.activity;

import android.util.Log;

class DeviceDetailsUpdater implements Runnable {
    final MainActivity activity;

    DeviceDetailsUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.userId.equalsIgnoreCase("")) {
            String id = activity.userId;
            // With versionName 2.1, versionCode 7 and deviceName X this gives "App Version : 2.1.7
            // Device : X".
            String name = "App Version : " + activity.versionName + "." + activity.versionCode + " Device : " + activity.deviceName;
            String mac = activity.macAddress;
            String app = activity.appId;
            this.activity.updateProfile(id, name, mac, app);
        } else {
            Log.e("Devicedetails", "not update because of login");
        }
    }
}
