package com.drasatro.ikstolk.elddir;

/**
 * Adds nothing to com.weltaria.game.GameApp; onCreate only calls the parent.
 */
public class GameApp extends com.weltaria.game.GameApp{

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
