/*
 * Shows the chosen invite poster and QR code from the backImg and codeImg extras. A tap either
 * closes the page, saves the poster or shares it. Saving and sharing both take a snapshot of the
 * card view through poster(), so what is stored or sent is the card as currently drawn, with
 * whatever images have loaded.
 */
package details.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.model_housing_details.R;
import com.model_housing_details.R2;

import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.listener.PublicShareAction;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 选中的邀请海报（backImg）与二维码（codeImg）：点海报保存到相册，点分享发出海报图，点空白处关闭
 */
@Route(path = "/details/share_image")
public class ShareImageActivity extends BaseActivity {
    @BindView(R2.id.share_image_rl)
    RelativeLayout mRelativeL;
    @BindView(R2.id.screenshots_cardview)
    CardView mCardView;
    @BindView(R2.id.posters_image)
    ImageView mProstersImg;
    @BindView(R2.id.code_image)
    ImageView mCodeImag;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_share_image;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Glide.with(this).load(getIntents("backImg")).centerCrop().into(mProstersImg);
        Glide.with(this).load(getIntents("codeImg")).into(mCodeImag);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R2.id.share_image_rl, R2.id.screenshots_cardview, R2.id.share_image_share_icon})
    public void activityClick(View view) {
        // The outer layout is the backdrop; any id other than the two checked falls through to
        // share, which in the click list can only be the share icon.
        if (view.getId() == R.id.share_image_rl) {
            finish();
        } else if (view.getId() == R.id.screenshots_cardview) {
            // insertImage returns null when the media store rejects the image, which selects the
            // failure toast; the current millis in the title give repeated saves distinct names.
            String uri = MediaStore.Images.Media.insertImage(getContentResolver(), poster(), "poster" + System.currentTimeMillis(), null);
            ToastUtils.showShortToast(uri == null ? "保存失败" : "已保存到相册");
        } else {
            new PublicShareAction(mContext).sharePicBitmap(poster());
        }
    }

    private Bitmap poster() {
        // Each call makes a new bitmap, so saving and then sharing produce two separate snapshots;
        // a zero-sized card, as before layout, would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(mCardView.getWidth(), mCardView.getHeight(), Bitmap.Config.ARGB_8888);
        mCardView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
