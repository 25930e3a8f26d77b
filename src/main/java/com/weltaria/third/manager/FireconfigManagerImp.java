/*
 * Wraps Firebase Remote Config. The first init creates the FirebaseRemoteConfig instance and
 * starts a fetch, and each completed fetch schedules the next, so fetching then repeats by itself.
 * A successful fetch activates the values and sets isSuccess; from then on getFireConfigValue
 * reads typed values from Firebase, and before that it returns the caller's default. Failures
 * retry every 5 seconds up to RETRY_NUM times, then wait 30 minutes. isFetching keeps one fetch in
 * flight at a time.
 */
package com.weltaria.third.manager;

import android.os.Handler;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.weltaria.common.managers.FireconfigManager;

/**
 * Keeps this class and its name through code shrinking.
 */
@Keep
public class FireconfigManagerImp implements FireconfigManager {
    private boolean isDeveloperMode = false;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Never reset to false, so after one success, later failed fetches still leave reads going to
     * Firebase.
     */
    private boolean isSuccess = false;  // 是否已成功获取过参数

    /**
     * Set just before a fetch starts and cleared in its completion listener; while set, further
     * fetch calls return at once.
     */
    private boolean isFetching = false;

    public long cacheExpirationSeconds = 1800;//默认账号30分钟同步一次
    // 如果失败，5秒之后重新请求
    public static final long TRY_PERIOD = 5 * 1000;
    // FireConfig同步时间
    public static final long DELAY = 30 * 60 * 1000;
    /** 请求失败重试次数 */
    public static final int RETRY_NUM = 10;
    /** 当前请求失败次数 */
    private int retryCount = 0;

    @Override
    public void init() {
        Log.d("DBT-Fireconfig","init begin");
        // Only the first init call sets up Firebase and starts fetching; later calls just log.
        if (mFirebaseRemoteConfig == null) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            //设置调试模式
            FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder().build();
            if(isDeveloperMode){
                Log.d("DBT-Fireconfig","测试模式生效");
                remoteConfigSettings.isDeveloperModeEnabled();
                cacheExpirationSeconds = 0;//测试账号下发参数立即生效
            }
            mFirebaseRemoteConfig.setConfigSettings(remoteConfigSettings);
            fetchRemoteConfigProtected();
        }
        Log.d("DBT-Fireconfig","init end");
    }

    @Override
    public Object getFireConfigValue(String key, Object def) {
        Log.d("DBT-Fireconfig","getFireConfigValue key:" + key + " def:" + def);
        // A null default is returned as is, because the default's type is what picks the getter
        // below.
        if (mFirebaseRemoteConfig == null || def == null) {
            return def;
        }
        // The default's type chooses the getter: a default of Integer 5 gives (int) getLong(key),
        // and a type not listed, such as String, falls through to getString.
        if (isSuccess) {
            if (def instanceof Integer) { // 若默认值为int类型，则通过firebase获取数据的时候为long类型，需要转化为int型。
                return (int) mFirebaseRemoteConfig.getLong(key);
            } else if (def instanceof Long) {
                return mFirebaseRemoteConfig.getLong(key);
            } else if (def instanceof Float) {
                return (float) mFirebaseRemoteConfig.getDouble(key);
            } else if (def instanceof Double) {
                return mFirebaseRemoteConfig.getDouble(key);
            } else if (def instanceof Boolean) {
                return mFirebaseRemoteConfig.getBoolean(key);
            }else {
                return mFirebaseRemoteConfig.getString(key);
            }
        } else {
            return def;
        }
    }

    /**
     * Fetch the latest configs from the Remote Config service.
     */
    private void fetchRemoteConfig() throws Exception {
        // The fetch already running will schedule the next one from its own listener.
        if(isFetching){
            Log.d("DBT-Fireconfig","正在请求中莫急");
            return;}
        isFetching = true;
        Log.d("DBT-Fireconfig","开始请求");
        mFirebaseRemoteConfig.fetch(cacheExpirationSeconds)//缓存有效期内不重复从服务端拉取
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // Cleared first so the fetches scheduled below are not skipped by the
                        // guard.
                        isFetching = false;
                        if (task.isSuccessful()) {
                            Log.d("DBT-Fireconfig","获取谷歌在线参数成功");
                            // Resets the failure count so the next run of failures starts again at
                            // 1.
                            retryCount = 0;
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.activateFetched();
                            isSuccess = true;
                            // The Handler posts to the looper of the thread running this listener;
                            // after a success the next fetch runs DELAY (30 minutes) later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("DBT-Fireconfig","30分钟再同步");
                                    fetchRemoteConfigProtected();
                                }
                            }, DELAY);
                            Log.d("DBT-Fireconfig","30分钟再同步");
                        } else {
                            // Example: failures 1 to 10 each retry after TRY_PERIOD (5 s); the
                            // 11th makes retryCount 11, above RETRY_NUM, so the retry waits DELAY
                            // and the count goes back to 0.
                            retryCount++;
                            if (retryCount <= RETRY_NUM) {
                                Log.d("DBT-Fireconfig","同步失败5秒后重试，重试次数：" + retryCount);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fetchRemoteConfigProtected();
                                    }
                                }, TRY_PERIOD);
                            } else {
                                Log.d("DBT-Fireconfig","失败重试次数大于" + RETRY_NUM + "次，重试次数：" + retryCount);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fetchRemoteConfigProtected();
                                    }
                                }, DELAY);
                                Log.d("DBT-Fireconfig","30分钟再同步");
                                retryCount = 0;
                            }
                            Exception e = task.getException();
                            Log.d("DBT-Fireconfig","获取谷歌在线参数 failed. exception:" + e.toString());
                        }
                    }
                });
    }

    /**
     * Any exception thrown while starting a fetch is only logged, so init and the scheduled
     * runnables do not throw.
     */
    private void fetchRemoteConfigProtected() {
        try {
            fetchRemoteConfig();
        } catch (Exception e) {
            Log.d("DBT-Fireconfig","获取参数异常");
        }
    }
}
