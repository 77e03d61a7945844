/*
 * Application class that installs MultiDex in attachBaseContext, before classes from secondary dex
 * files are needed. It then sets the environment to PRODUCTION and replaces the SERIF font with a
 * bundled font file.
 */
package com.talvaza.ggms.amodule.application.global;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.talvaza.ggms.helper.FontHelper;

public class BaseApplication extends Application {
    Environment environment ;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        environment = Environment.PRODUCTION;
        FontHelper.overrideFont(getApplicationContext(),"SERIF","fonts/arimoregular.ttf");

    }
}
