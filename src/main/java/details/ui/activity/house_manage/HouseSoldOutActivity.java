/*
 * Lets the user pick a reason for taking a house listing down, then submits that reason. init
 * injects the route's id extra into releaseId, makes the status bar transparent with dark icons,
 * and pushes the title row down by the status-bar height. Tapping a reason stores its text in
 * selectContent and marks only that icon as selected. Tapping the submit text sends the listing
 * id, account id, login token and reason as JSON through houseSoldUp, then shows a toast and
 * closes the screen on success. If no reason has been chosen, a toast asks for one and nothing is
 * sent.
 */
package details.ui.activity.house_manage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.model_housing_details.R;
import com.model_housing_details.R2;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Other screens open this activity through ARouter by this path and pass the listing id under the
 * key id.
 */
@Route(path = "/details/house_manage/sold_out")
public class HouseSoldOutActivity extends BaseActivity {

    @BindView(R2.id.house_sold_out_add_tv)
    TextView mTvAdd;
    @BindView(R2.id.house_sold_out_title_rl)
    RelativeLayout mRlTitle;
    @BindView(R2.id.house_sold_out_back_img)
    ImageView mImgBack;
    @BindView(R2.id.house_sold_out_be_sold)
    ImageView mImgBeSold;
    @BindView(R2.id.house_sold_out_do_not_rent)
    ImageView mImgNotRent;
    @BindView(R2.id.house_sold_out_rent_to_sell)
    ImageView mImgRentToSell;
    @BindView(R2.id.house_sold_out_brokerage)
    ImageView mImgBrokerage;
    @BindView(R2.id.house_sold_out_change_platform)
    ImageView mImgChangePlatform;
    @BindView(R2.id.house_sold_out_other_cause)
    ImageView mImgOtherCause;

    /**
     * Filled by ARouter.inject under the key id, the one every caller sends. ARouter cannot set a
     * private field, so this one must stay non-private.
     */
    @Autowired(name = "id")
    int releaseId;

    /**
     * Stays null until a reason is tapped, and the submit tap checks for that; after that it holds
     * the label of the last reason tapped, which is sent as content.
     */
    private String selectContent=null;//选中的内容

    private ImmersionBar immersionBar;

    @Override
    protected int getContentView() {
        // The layout must contain every R2 id bound above, or binding fails when the view is
        // created.
        return R.layout.de_activity_house_soldout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // inject must run before soldOut reads releaseId.
        ARouter.getInstance().inject(this);
        immersionBar = ImmersionBar.with(this);

        // fitsSystemWindows(false) lets the content draw under the transparent status bar, which
        // is why the title needs the top margin set below.
        immersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        // The cast assumes the title row's parent is a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) mRlTitle.getLayoutParams();
        // Offsets the title by exactly the status-bar height; for example, with a 72 px bar the
        // title starts at y = 72 instead of being hidden under the bar.
        paramsTitle.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        mRlTitle.setLayoutParams(paramsTitle);
    }

    /**
     * The annotation needs R2 ids because it requires constant values, while the body compares
     * against R ids; both sets must name the same views.
     */
    @OnClick({
            R2.id.house_sold_out_back_img,R2.id.house_sold_out_be_sold,R2.id.house_sold_out_do_not_rent,R2.id.house_sold_out_rent_to_sell,
            R2.id.house_sold_out_brokerage,R2.id.house_sold_out_change_platform,R2.id.house_sold_out_other_cause,R2.id.house_sold_out_add_tv})
    public void activityClickListener(View view){
        if (view.getId()==R.id.house_sold_out_back_img){
            finish();
        }else if (view.getId()== R.id.house_sold_out_be_sold){
            selectContent="已出售";
        }else if (view.getId()== R.id.house_sold_out_do_not_rent){
            selectContent="不想出租";
        }else if (view.getId()== R.id.house_sold_out_rent_to_sell){
            selectContent="售转租";
        }else if (view.getId()== R.id.house_sold_out_brokerage){
            selectContent="委托经纪代理";
        }else if (view.getId()== R.id.house_sold_out_change_platform){
            selectContent="更换平台";
        }else if (view.getId()== R.id.house_sold_out_other_cause){
            selectContent="其他原因";
        }else if (view.getId()==R.id.house_sold_out_add_tv){
            // Only the submit text can start the request, and only after some reason has set
            // selectContent.
            if (selectContent!=null){
                soldOut();
            }else {
                ToastUtils.showShortToast("请选择下架原因");
            }
        }

        if (view.getId()!=R.id.house_sold_out_add_tv){//下架按钮点击事件不设置style
            setSelectStyle(view.getId());
        }
    }

    private void setSelectStyle(int id){
        // Every reason icon is reset to the gray drawable first, so after the call only the tapped
        // id shows the blue one.
        mImgBeSold.setImageResource(R.drawable.weixuanz_icon_gray);
        mImgNotRent.setImageResource(R.drawable.weixuanz_icon_gray);
        mImgRentToSell.setImageResource(R.drawable.weixuanz_icon_gray);
        mImgBrokerage.setImageResource(R.drawable.weixuanz_icon_gray);
        mImgChangePlatform.setImageResource(R.drawable.weixuanz_icon_gray);
        mImgOtherCause.setImageResource(R.drawable.weixuanz_icon_gray);

        // The id must belong to an ImageView in this layout, or the assignment fails with
        // ClassCastException.
        ImageView imageView=findViewById(id);
        imageView.setImageResource(R.drawable.xuanzhong_icon_blue);
    }

    /*下架*/
    private void soldOut(){
        Map<String,Object> params=new HashMap<>();

        // releaseId is whatever ARouter injected in init; if the extra is absent it keeps the int
        // default of 0.
        params.put("id",releaseId);
        params.put("accountId",SPUtils.getAccountId());
        params.put("loginToken",SPUtils.getLoginToKen());
        params.put("content",selectContent);

        // Gson turns the map into one flat JSON object with the four keys; HashMap gives no fixed
        // key order, which JSON does not need.
        String paramsJson =new Gson().toJson(params);
        RequestBody body= RequestBody.create(MediaType.parse("application/json;charset=utf-8"),paramsJson);

        // Builds the request Observable; the network call is started by the HttpUtil builder chain
        // below.
        Observable<BaseHttpResult> observable=Api.getDefault().houseSoldUp(body);

        HttpUtil.getInstance().getBuilder()
                .create(observable)
                .showProgress(true, this)
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        ToastUtils.showShortToast("提交成功");
                        // The qualified this is needed because plain this here means the anonymous
                        // ProgressSubscriber.
                        HouseSoldOutActivity.this.finish();
                    }

                    @Override
                    protected void onLoadError(String error) {

                    }
                });

    }
}
