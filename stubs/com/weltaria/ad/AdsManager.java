package com.weltaria.ad;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad service: it shows no ads and logs each call under "DBT-Ads".
 */
public class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    public void initAds(Activity activity) {
        Log.d("DBT-Ads", "initAds " + activity);
    }

    public void startRquestAds(Activity activity) {
        Log.d("DBT-Ads", "startRquestAds " + activity);
    }
}
