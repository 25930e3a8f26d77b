/*
 * Remote parameters: init starts syncing, and values come back typed like the given default.
 */
package com.weltaria.common.managers;

/**
 * 在线参数：init开始同步，getFireConfigValue按默认值的类型取值。
 */
public interface FireconfigManager {
    void init();

    Object getFireConfigValue(String key, Object def);
}
