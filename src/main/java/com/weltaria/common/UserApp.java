/*
 * Keeps the running application in a static field. A lifecycle callback registered in onCreate
 * records whether the most recently created activity was given saved state. Other code reads both
 * through curApp() and isRestored(), which mean something only once onCreate has run.
 */
package com.weltaria.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 应用基类：持有当前应用，并记录正在创建的Activity是否带着保存的状态恢复。
 */
public class UserApp extends Application {
    /**
     * Null until onCreate runs.
     */
    private static UserApp sCurApp;
    private boolean isRestored;

    public static UserApp curApp() {
        return sCurApp;
    }

    public boolean isRestored() {
        return isRestored;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sCurApp = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Overwritten for every activity: a fresh launch with a null bundle gives false,
                // and a recreation with a bundle gives true.
                isRestored = savedInstanceState != null;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
