/*
 * Carries the texts and two image references for one poster, read through getters.
 */
package lmy.com.utilslib.bean.child;

/**
 * 邀请海报：说明文字、复制的分享文案、海报图与二维码图
 */
public class PosterListBean {
    private String content;
    private String shareContent;
    private String picPath;
    private String codePic;

    public String getContent() {
        return content;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getCodePic() {
        return codePic;
    }

    /**
     * The only setter, so the code image reference can be replaced after loading while the other
     * three fields stay as received.
     */
    public void setCodePic(String codePic) {
        this.codePic = codePic;
    }
}
