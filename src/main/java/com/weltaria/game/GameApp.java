/*
 * Game application that creates the remote-parameter manager at launch and starts its syncing.
 */
package com.weltaria.game;

import com.weltaria.common.UserApp;
import com.weltaria.common.managers.FireconfigManager;
import com.weltaria.third.manager.FireconfigManagerImp;

/**
 * 游戏的应用：启动时创建在线参数管理并开始同步。
 */
public class GameApp extends UserApp {
    private FireconfigManager mFireconfigManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so curApp() already points here when the manager is made.
        mFireconfigManager = new FireconfigManagerImp();
        mFireconfigManager.init();
    }

    public FireconfigManager getFireconfigManager() {
        return mFireconfigManager;
    }
}
