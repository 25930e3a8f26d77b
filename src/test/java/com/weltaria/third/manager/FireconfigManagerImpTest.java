/*
 * Drives the remote-parameter manager's fetch schedule on the main looper's clock and serves
 * values from a temporary properties file. Counting fetch log lines shows the timing: one fetch at
 * init, then a retry every 5 seconds after a failure, at most ten in a row, and a 30-minute wait
 * after a success or after the tenth failed retry.
 */
package com.weltaria.third.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weltaria.common.managers.FireconfigManager;
import com.weltaria.game.GameApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FireconfigManagerImpTest {
    private final FireconfigManager manager =
            ((GameApp) RuntimeEnvironment.getApplication()).getFireconfigManager();

    private static void advance(long seconds) {
        // Runs every main-looper task due within the given time, which is how the manager's
        // delayed fetches fire.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    private static long fetches() {
        return ShadowLog.getLogsForTag("DBT-Fireconfig").stream().filter(item -> item.msg.equals("开始请求")).count();
    }

    private static void serve(String values) throws IOException {
        Path file = Files.write(Files.createTempFile("remoteconfig", ".properties"), values.getBytes());
        // A fetch reads the file this property names; while the property is unset, every fetch
        // fails.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.toString());
    }

    @After
    public void stopServing() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
    }

    @Test
    public void valuesComeTypedByTheDefaultOnceAFetchSucceeds() throws IOException {
        // Before any fetch succeeds, the default itself comes back.
        assertEquals(7, manager.getFireConfigValue("int", 7));
        serve("int=5\nlong=6000000000\nfloat=1.5\ndouble=2.25\nbool=true\nstr=hi\n");
        advance(5);
        assertEquals(5, manager.getFireConfigValue("int", 7));
        assertEquals(6000000000L, manager.getFireConfigValue("long", 1L));
        assertEquals(1.5f, manager.getFireConfigValue("float", 0f));
        assertEquals(2.25, manager.getFireConfigValue("double", 0.0));
        assertEquals(true, manager.getFireConfigValue("bool", false));
        assertEquals("hi", manager.getFireConfigValue("str", "x"));
        // With a null default the result is null.
        assertNull(manager.getFireConfigValue("str", null));

        advance(30 * 60 - 1);
        // The count of 2 is the failed fetch at init plus the successful one at 5 seconds; the
        // next fetch is due 30 minutes after that success.
        assertEquals(2, fetches());
        advance(1);
        assertEquals(3, fetches());
    }

    @Test
    public void failedFetchesRetryTenTimesThenWaitHalfAnHour() throws IOException {
        advance(10 * 5);
        // Init's fetch plus ten retries at 5-second steps gives 11.
        assertEquals(11, fetches());
        advance(30 * 60 - 1);
        assertEquals(11, fetches());
        advance(1);
        assertEquals(12, fetches());
        advance(5);
        // Once the 30-minute wait ends in another failure, retries resume at 5-second steps.
        assertEquals(13, fetches());

        serve("str=server\n");
        advance(5);
        assertEquals("server", manager.getFireConfigValue("str", "x"));
    }
}
