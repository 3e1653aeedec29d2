// Stand-in for UMeng's share SDK (com.umeng.socialize), which is not served: platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
