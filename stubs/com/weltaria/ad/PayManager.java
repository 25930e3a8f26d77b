package com.weltaria.ad;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the billing service: nothing is ever paid; it logs each call under "DBT-Pay".
 */
public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        Log.d("DBT-Pay", "init " + activity);
    }
}
