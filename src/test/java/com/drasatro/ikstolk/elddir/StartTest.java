/*
 * Robolectric test of the launch path: the application class, its label, the launcher activity,
 * and which ad and billing calls a fresh launch and a restored launch make.
 */
package com.drasatro.ikstolk.elddir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.weltaria.common.UserApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Reduces each log message under the tag to its first word, the called method's name, in the
     * order the calls were logged.
     */
    private static List<String> calls(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg.split(" ")[0]).collect(Collectors.toList());
    }

    @Test
    public void appStartsTheGameScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GameApp);
        assertSame(app, UserApp.curApp());
        assertEquals(app.getApplicationInfo().loadLabel(app.getPackageManager()),
                app.getString(Res.string.app_name));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GameAct.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(GameAct.class, launch).setup();
        // A launch without saved state leaves the flag false and makes one ad request and one
        // billing init.
        assertFalse(UserApp.curApp().isRestored());
        assertEquals(Arrays.asList("startRquestAds"), calls("DBT-Ads"));
        assertEquals(Arrays.asList("init"), calls("DBT-Pay"));
        // Clears the logs so the second launch's calls are counted on their own.
        ShadowLog.clear();

        // Passing a Bundle gives onCreate non-null saved state; the restored launch initialises
        // ads before requesting them and inits billing twice.
        Robolectric.buildActivity(GameAct.class, launch).setup(new Bundle());
        assertTrue(UserApp.curApp().isRestored());
        assertEquals(Arrays.asList("initAds", "startRquestAds"), calls("DBT-Ads"));
        assertEquals(Arrays.asList("init", "init"), calls("DBT-Pay"));
    }
}
