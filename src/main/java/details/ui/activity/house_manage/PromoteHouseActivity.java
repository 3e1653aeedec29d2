/*
 * Collects a house listing's promotion settings and submits them to the server. init injects the
 * route arguments and moves the title bar below the transparent status bar. initData builds the
 * three option lists, wires the cooperation radio group and prefills the selling point and
 * description. Clicks open one of three wheel dialogs, each built on first use; their picks come
 * back through onBaseWheelSelectListener, keyed by tag, and are written into text views.
 * confirmButton then reads those views plus isCooperation, checks them in order and posts them as
 * JSON, closing the screen on success.
 */
package details.ui.activity.house_manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.dialog.BaseListWheelDialog;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 推广房源界面
 */
@Route(path = "/details/house_manage/promote_house")
public class PromoteHouseActivity extends BaseActivity implements BaseListWheelDialog.OnBaseWheelTypeSelect {
    @BindView(R.id.promote_house_title_rl)
    RelativeLayout mRlTitle;
    @BindView(R.id.promote_house_back_img)
    ImageView mImgBack;//返回按钮
    @BindView(R.id.promote_house_title_et)
    EditText mEtTitle;//房源卖点
    @BindView(R.id.promote_house_remark_et)
    EditText mEtRemark;//房源描述
    @BindView(R.id.promote_house_promote_time_tv)
    TextView mTvPromoteTime;//推广时长
    @BindView(R.id.promote_house_set_cooperation_rg)
    RadioGroup mRgSetCoomperation;//是否设为合作房源
    @BindView(R.id.promote_house_commission_ll)
    LinearLayout mLlHouseCommission;
    @BindView(R.id.promote_house_commission_tv)
    TextView mTvHouseCommission;//分佣模式
    @BindView(R.id.promote_house_ratio_ll)
    LinearLayout mLlRatio;
    @BindView(R.id.promote_house_ratio_tv)
    TextView mTvHouseRatio;//收佣比例
    @BindView(R.id.promote_house_sure_tv)
    TextView mTvSure;//确定按钮
    @Autowired
    String saying;
    @Autowired
    String remark;
    @Autowired(name = "id")
    int houseId;//房源id
    @Autowired
    int type;//房源类型

    /**
     * Tags handed to each wheel dialog and compared in onBaseWheelSelectListener to tell which
     * list a selection came from, so the three values must stay distinct.
     */
    private String PROMOTE_TIME = "promote_time";//推广时长
    private String COMMISSION_MOUDLE = "commission_moudle";//佣金模式
    private String RATION_MOUDLE = "ratio_moudle";//收佣比例

    private ImmersionBar immersionBar;

    /**
     * Option lists filled in initData; each one backs exactly one dialog below.
     */
    List<String> mListPromoteTime;
    List<String> mListCommissionMoudle;
    List<String> mListRatioMoudle;
    /**
     * Each dialog is built on its first click and reused afterwards, so it keeps the list it was
     * created with.
     */
    BaseListWheelDialog mPromoteTimeDialog;
    BaseListWheelDialog mCommissionMoudleDialog;
    BaseListWheelDialog mRatioMoudleDialog;

    /**
     * Starts at 0, not chosen: confirming asks for a radio choice first.
     */
    private int isCooperation = 0;//是否是合作房源 0:未选择；1：是；2：否

    @Override
    protected int getContentView() {
        return R.layout.de_activity_promote_house;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // ARouter fills the @Autowired fields (saying, remark, houseId, type) here. Until this runs
        // they keep their defaults: null strings and 0 ints.
        ARouter.getInstance().inject(this);

        //透明状态栏，标题栏下移状态栏高度
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        // The layout is drawn under the now transparent status bar, so the title bar gets a top
        // margin equal to the status bar height to stay uncovered; the cast assumes mRlTitle sits
        // inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRlTitle.getLayoutParams();
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        mRlTitle.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        //添加时间列表
        mListPromoteTime = new ArrayList<>();
        // Promotion durations offered; the chosen text is sent unchanged as the "day" field, e.g.
        // picking "30" sends "30".
        mListPromoteTime.add("7");
        mListPromoteTime.add("15");
        mListPromoteTime.add("30");
        mListPromoteTime.add("45");
        mListPromoteTime.add("60");
        mListPromoteTime.add("75");
        mListPromoteTime.add("90");
        //佣金模式列表
        mListCommissionMoudle = new ArrayList<>();
        mListCommissionMoudle.add("各自收取佣金");
        mListCommissionMoudle.add("佣金比例分配");
        //收佣比例列表
        mListRatioMoudle = new ArrayList<>();
        // Keeps the multiples of 5 from 0 to 100 inclusive, giving 21 entries: 0, 5, 10, ..., 100.
        for (int i = 0; i < 101; i++) {
            if (i % 5 == 0) {
                mListRatioMoudle.add(i + "");
            }
        }
        //设置合作房源
        mRgSetCoomperation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing yes shows the commission mode row. Choosing no hides it and clears both
                // the mode and ratio texts, so confirmButton later finds them empty.
                if (checkedId == R.id.promote_house_is_cooperation_rb) {
                    isCooperation = 1;
                    mLlHouseCommission.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.promote_house_no_cooperation_rb) {
                    isCooperation = 2;
                    mLlHouseCommission.setVisibility(View.GONE);
                    mTvHouseRatio.setText("");
                    mTvHouseCommission.setText("");
                }
            }
        });

        // Prefills only with non-empty route values; otherwise the fields keep their layout
        // defaults.
        if (!TextUtils.isEmpty(saying)) {
            mEtTitle.setText(saying);
        }

        if (!TextUtils.isEmpty(remark)) {
            mEtRemark.setText(remark);
        }

    }

    /**
     * All five clickable views lead here, and the branch is chosen by view id.
     */
    @OnClick({R.id.promote_house_back_img, R.id.promote_house_sure_tv, R.id.promote_house_promote_time_tv, R.id.promote_house_commission_tv, R.id.promote_house_ratio_tv})
    public void activityListener(View v) {
        if (v.getId() == R.id.promote_house_back_img) {
            finish();
        } else if (v.getId() == R.id.promote_house_sure_tv) {//确定按钮
            confirmButton();
        } else if (v.getId() == R.id.promote_house_promote_time_tv) {//推广时长按钮
            // On the first tap the dialog is created with this activity as its listener; later
            // taps only show it again.
            if (null == mPromoteTimeDialog) {
                mPromoteTimeDialog = new BaseListWheelDialog(mContext, mListPromoteTime, "推广时间", PROMOTE_TIME);
                mPromoteTimeDialog.setOnBaseWheelTypeSelect(this);
                mPromoteTimeDialog.showDialog();
            } else {
                mPromoteTimeDialog.showDialog();
            }
        } else if (v.getId() == R.id.promote_house_commission_tv) {//佣金模式按钮
            if (null == mCommissionMoudleDialog) {
                mCommissionMoudleDialog = new BaseListWheelDialog(mContext, mListCommissionMoudle, "请选择佣金模式", COMMISSION_MOUDLE);
                mCommissionMoudleDialog.setOnBaseWheelTypeSelect(this);
                mCommissionMoudleDialog.showDialog();
            } else {
                mCommissionMoudleDialog.showDialog();
            }
        } else if (v.getId() == R.id.promote_house_ratio_tv) {//收佣比例按钮
            if (null == mRatioMoudleDialog) {
                mRatioMoudleDialog = new BaseListWheelDialog(mContext, mListRatioMoudle, "请选择收佣比例", RATION_MOUDLE);
                mRatioMoudleDialog.setOnBaseWheelTypeSelect(this);
                mRatioMoudleDialog.showDialog();
            } else {
                mRatioMoudleDialog.showDialog();
            }
        }
    }

    @Override
    public void onBaseWheelSelectListener(String tag, int position, String value) {
        // tag names the dialog that fired, and value is the chosen list entry.
        if (PROMOTE_TIME.equals(tag)) {
            mTvPromoteTime.setText(value);
        } else if (COMMISSION_MOUDLE.equals(tag)) {
            mTvHouseCommission.setText(value);
            // The mode drives the ratio row. Collecting separately hides the row and clears the
            // ratio. Ratio split shows the row with 50% preset, so a user who never opens the
            // ratio dialog submits 50.
            if (value.equals("各自收取佣金")) {
                mTvHouseRatio.setText("");
                mLlRatio.setVisibility(View.GONE);
            } else if (value.equals("佣金比例分配")) {
                mTvHouseRatio.setText("50%");
                mLlRatio.setVisibility(View.VISIBLE);
            }
        } else if (RATION_MOUDLE.equals(tag)) {
            // The ratio is shown with a percent sign, e.g. "35" becomes "35%"; confirmButton
            // strips the sign again before sending.
            mTvHouseRatio.setText(value + "%");
        }
    }

    /**
     * 确定按钮
     */
    private void confirmButton() {
        // The checks run in this order and stop at the first failure, each with a toast: selling
        // point, description, duration, cooperation choice, then commission mode and ratio.
        if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
            ToastUtils.showShortToast("房源卖点不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtRemark.getText().toString())) {
            ToastUtils.showShortToast("房屋不能为空");
            return;
        }
        if (TextUtils.isEmpty(mTvPromoteTime.getText().toString())) {
            ToastUtils.showShortToast("推广时间不能为空");
            return;
        }
        if (isCooperation == 0) {
            ToastUtils.showShortToast("请选择合作房源");
            return;
        }
        if (isCooperation == 1) {
            if (TextUtils.isEmpty(mTvHouseCommission.getText().toString())) {
                ToastUtils.showShortToast("请选择分佣模式");
                return;
            }
        }
        // When no is chosen, the mode text has been cleared, so this check only applies when the
        // mode is ratio split.
        if (mTvHouseCommission.getText().toString().equals("佣金比例分配")) {
            if (TextUtils.isEmpty(mTvHouseRatio.getText().toString())) {
                ToastUtils.showShortToast("请选择房源方比例");
                return;
            }
        }

        // Request fields: house id and type from the route, account id and token from SPUtils, and
        // the form values. commend is always false.
        Map<String, Object> map = new HashMap<>();
        map.put("id", houseId);
        map.put("type", type);
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("day", mTvPromoteTime.getText().toString());
        map.put("saying", mEtTitle.getText().toString());
        map.put("remark", mEtRemark.getText().toString());
        map.put("commend", false);//是否公司优选
        map.put("cooperation", isCooperation == 1);//是否合作房源
        if (isCooperation == 1) {
            // 1 for ratio split, 2 for each side collecting its own commission.
            map.put("cooperationType", mTvHouseCommission.getText().toString().equals("佣金比例分配") ? 1 : 2);
            // Sent as the number the details page reads, e.g. 50 for "50%"; 0 when each keeps its own.
            String rate = mTvHouseRatio.getText().toString().replace("%", "");
            map.put("cooperationRate", TextUtils.isEmpty(rate) ? 0 : Integer.parseInt(rate));
        }

        // Serialized with Gson and posted as a UTF-8 JSON body to houseManageRelease, with a
        // progress indicator shown during the request.
        String jsons = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsons);
        Observable<BaseHttpResult> observable = Api.getDefault().houseManageRelease(body);
        HttpUtil.getInstance().getBuilder().create(observable).showProgress(true, this)
                .subscriber(new ProgressSubscriber() {

                    @Override
                    protected void onLoadSuccess(Object params) {
                        ToastUtils.showShortToast("发布成功");
                        finish();
                    }

                    @Override
                    protected void onLoadError(String errorMessage) {

                    }
                });

    }


}
