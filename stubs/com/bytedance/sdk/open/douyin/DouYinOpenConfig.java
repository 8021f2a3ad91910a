// Stand-in for the Douyin open SDK's DouYinOpenConfig (com.bytedance.sdk.open.douyin), which is
// not served: the app's client key on the Douyin open platform.
package com.bytedance.sdk.open.douyin;

/**
 * Given to DouYinOpenApiFactory.init.
 */
public class DouYinOpenConfig {
    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
