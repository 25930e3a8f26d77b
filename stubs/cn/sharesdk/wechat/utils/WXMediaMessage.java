package cn.sharesdk.wechat.utils;

/**
 * Stand-in for ShareSDK's WeChat message: only the media object that it carries.
 */
public class WXMediaMessage {
    public Object mediaObject;
}
