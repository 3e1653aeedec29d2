/*
 * A poster dialog whose layout is set when it is built but that is not shown until showImage runs.
 * showImage loads the picture with Glide and sets the image to dismiss and open its link through
 * ARouter. It sets the close button to dismiss, then shows the dialog.
 */
package lmy.com.utilslib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import lmy.com.utilslib.R;

/**
 * 首页海报弹窗：点击图片打开链接，点击关闭按钮关闭
 */
public class DialogPosterShow extends Dialog {

    public DialogPosterShow(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_poster_show);
    }

    public void showImage(String picUrl, final String linkUrl) {
        ImageView image = findViewById(R.id.dialog_poster_img);
        Glide.with(getContext()).load(picUrl).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (linkUrl != null && linkUrl.contains("https://")) {
                    // The link goes to route "/app/web/view" under the key "pagerUrl", and the
                    // target page must read that same key.
                    ARouter.getInstance().build("/app/web/view").withString("pagerUrl", linkUrl).navigation();
                }
            }
        });
        findViewById(R.id.dialog_poster_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        show();
    }
}
