/*
 * Game activity that, after the Cocos2d-x parent setup, starts ad requests and initializes
 * payments through the shared AdsManager and PayManager singletons; when the app reports it was
 * restored, ads are initialized before the request.
 */
package com.drasatro.ikstolk.elddir;

import android.os.Bundle;

import com.weltaria.ad.AdsManager;
import com.weltaria.ad.PayManager;
import com.weltaria.common.UserApp;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameAct extends Cocos2dxActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (UserApp.curApp().isRestored()) {
            AdsManager.getInstance().initAds(this);
            PayManager.getInstance().init(this);
        }
        AdsManager.getInstance().startRquestAds(this);
        PayManager.getInstance().init(this);
    }
}
