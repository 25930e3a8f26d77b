/*
 * Checks how the WeChat entry activity handles requests carried in its starting Intent: a get
 * request opens the game's launcher activity, and a show request toasts the message's extInfo.
 */
package com.drasatro.ikstolk.elddir.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drasatro.ikstolk.elddir.GameAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private static WXEntryActivity request(Intent intent) {
        // Only create() runs, and that is where the request is dispatched and handled.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
    }

    @Test
    public void getMessageStartsTheLauncherActivity() {
        Intent next = shadowOf(request(new Intent("get"))).getNextStartedActivity();
        assertEquals(GameAct.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showMessageToastsExtInfoOfAppExtendMessagesOnly() {
        request(new Intent("show").putExtra("extInfo", "level=3"));
        assertEquals("level=3", ShadowToast.getTextOfLatestToast());
        // Without the extInfo extra the message is null, so no second toast appears and the count
        // stays at one.
        request(new Intent("show"));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
