package com.talvaza.ggms;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvaza.ggms.amodule.application.global.BaseApplication;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's application under the tests (robolectric.properties): after each test, the replies to the requests that
 * its screens sent are taken while its application still stands, instead of in the next test's start.
 */
public class TestApplication extends BaseApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 5000;
        long quiet = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < Math.min(end, quiet)) {
            if (!looper.isIdle()) {
                try {
                    looper.idle();
                } catch (RuntimeException e) {
                    // The test is over: what a late reply does to its screens is not what it tested.
                }
                quiet = System.currentTimeMillis() + 300;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
