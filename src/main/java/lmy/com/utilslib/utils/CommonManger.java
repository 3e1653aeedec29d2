package lmy.com.utilslib.utils;

/**
 * 全局常量与页面间共享的状态
 */
public class CommonManger {
    /** 脉楼 App 的包名 */
    public static final String MAILOU_PAGE = "com.mailou.app";
    /** 默认城市 */
    public static final String DEFAULT_CITYID = "1";
    /** 1 拍摄二手房视频，2 拍摄租房视频 */
    public static int VIDEO_TAG;
    /** 动态类型 */
    public static int DYNAMIC_INFOTYPE;
    /** 当前聊天类型 */
    public static int CHATID;
    /** 是否弹出版本更新框，及服务器上的版本号 */
    public static boolean VERSION_DIALOG;
    public static int VERSION_UPDATING_TAG;
    /** 是否由邀请链接进入 */
    public static boolean INVITE_LINK;

    /** 协议与说明页：1 注册协议 2 隐私政策 3 钱包说明 */
    public static String getHTUrl(int type) {
        return AppUrl.H5 + "agreement?type=" + type;
    }
}
