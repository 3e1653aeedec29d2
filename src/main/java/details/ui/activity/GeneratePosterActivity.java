/*
 * Builds a building poster from intent extras and the logged-in agent's stored name and icon, and
 * loads the agent's QR image from the invite-picture API. Tapping share renders the share layout
 * into a bitmap. The text rows are filled at once in init, but the QR code arrives asynchronously
 * in initData, so sharing before it loads captures the poster without it.
 */
package details.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.model_housing_details.R;
import com.model_housing_details.R2;

import java.util.HashMap;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.listener.PublicShareAction;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 楼盘海报：楼盘的 logo、名称（posterName）、户型（posterRoom）、面积（posterArea）、均价（posterPrice）、
 * 亮点（posterBright），经纪人的头像、名字与二维码；可分享海报图
 */
@Route(path = "/details/generate_poster")
public class GeneratePosterActivity extends BaseTitleActivity {
    @BindView(R2.id.poster_building_logo_img)
    ImageView logoImg;
    @BindView(R2.id.poster_building_logo_bg)
    ImageView logoBgImg;
    @BindView(R2.id.poster_building_ly)
    LinearLayout logoLy;
    @BindView(R2.id.share_img)
    LinearLayout shareLy;
    @BindView(R2.id.poster_user_photo)
    CircleImageView userPhoto;
    @BindView(R2.id.poster_user_name)
    TextView userName;
    @BindView(R2.id.poster_building_name)
    TextView buildingName;
    @BindView(R2.id.house_type_name)
    TextView houseTyepName;
    @BindView(R2.id.house_type_area)
    TextView houseAreaName;
    @BindView(R2.id.house_type_price)
    TextView housePriceName;
    @BindView(R2.id.poster_building_bright)
    TextView houseBrightName;
    @BindView(R2.id.poster_qr_code_img)
    ImageView qrCodeImg;
    @BindView(R2.id.house_type_ly)
    LinearLayout houseTypeLy;
    @BindView(R2.id.house_price_ly)
    LinearLayout housePriceLy;
    @BindView(R2.id.house_area_ly)
    LinearLayout houseAreaLy;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_generate_poster;
    }

    @Override
    protected String setTextTitle() {
        return "楼盘海报";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String logo = getIntents("logo");
        // The same logo loads twice: as is into the logo view and center-cropped into the
        // background view.
        Glide.with(this).load(logo).into(logoImg);
        Glide.with(this).load(logo).centerCrop().into(logoBgImg);
        buildingName.setText(getIntents("posterName"));
        // Each optional row is hidden when its text is empty, so a missing room, area or price
        // removes the whole row rather than leaving a bare label.
        show(houseTypeLy, houseTyepName, getIntents("posterRoom"));
        show(houseAreaLy, houseAreaName, getIntents("posterArea"));
        show(housePriceLy, housePriceName, getIntents("posterPrice"));
        // The highlights have no separate row, so the text view is both the view that is hidden
        // and the text target.
        show(houseBrightName, houseBrightName, getIntents("posterBright"));
        userName.setText(SPUtils.getUserName());
        // With no stored icon the photo view keeps its layout default.
        if (!TextUtils.isEmpty(SPUtils.getUserIcon())) {
            Glide.with(this).load(SPUtils.getUserIcon()).into(userPhoto);
        }
    }

    /**
     * row and textView may be the same view; the text is set even when the row is hidden.
     */
    private void show(View row, TextView textView, String text) {
        row.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        // Sent as the string "2", not a number.
        map.put("app", "2");
        HttpUtil.getInstance().getBuilder()
                .create(Api.getDefault().getInvitePic(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle())
                .subscriber(new ProgressSubscriber<String>() {
                    @Override
                    protected void onLoadSuccess(String codePic) {
                        // The success value is passed to Glide as an image path or URL.
                        Glide.with(mContext).load(codePic).into(qrCodeImg);
                    }

                    // On failure the QR view stays empty, and the poster can still be shared.
                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    @OnClick(R2.id.poster_share_tv)
    public void share() {
        // Uses shareLy's current laid-out size; a zero width or height, as before layout, makes
        // createBitmap throw IllegalArgumentException. ARGB_8888 takes 4 bytes per pixel, so a
        // 1080×1920 layout needs about 8 MB.
        Bitmap bitmap = Bitmap.createBitmap(shareLy.getWidth(), shareLy.getHeight(), Bitmap.Config.ARGB_8888);
        shareLy.draw(new Canvas(bitmap));
        new PublicShareAction(mContext).sharePicBitmap(bitmap);
    }
}
