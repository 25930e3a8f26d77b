/*
 * Receives WeChat messages through the ShareSDK WechatHandlerActivity base. A get-message request
 * opens this app's launcher activity. A show-message request displays the extInfo text of an app
 * extend object in a short toast.
 */
package com.drasatro.ikstolk.elddir.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        //启动APP
        // Any request from WeChat simply brings up this app's own launcher activity.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(launchIntent);
    }
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        // Messages with no media object, or with another media type, are ignored.
        if (wxMediaMessage != null && wxMediaMessage.mediaObject != null
                && (wxMediaMessage.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) wxMediaMessage.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
