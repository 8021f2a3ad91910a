// Stand-in for Umeng's SHARE_MEDIA (com.umeng.socialize.bean), which no registry serves: the
// platforms a share can go to.
package com.umeng.socialize.bean;

/**
 * Each platform with the name of the app that would take the share.
 */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信"),
    ALIPAY("支付宝"),
    BYTEDANCE("抖音");

    private final String appName;

    SHARE_MEDIA(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }
}
