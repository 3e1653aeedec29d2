/*
 * Collects a new community's details through a HouseForm built in init, which ties request keys to
 * on-screen views, then posts them with the account and city ids to the add-community API. init
 * must run before the handlers, since each one uses that form. The area comes from a wheel dialog
 * fed by a screen-info request, and the chosen item's id, not its name, is stored as districtId.
 * Saving is gated by three required fields, and the page closes on success.
 */
package details.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.model_housing_details.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import details.ui.fragment.HouseForm;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.find.FindSachaMoreBean;
import lmy.com.utilslib.dialog.BaseListWheelDialog;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 添加小区：小区列表里没有时录入小区资料
 */
@Route(path = "/details/add_community_info")
public class AddCommunityActivity extends BaseTitleActivity {
    RecyclerView mPhotoRecycler;
    EditText mEtName;
    TextView mTvArea;
    TextView mTvAddress;
    TextView mTvResidence;
    TextView mTvCottage;
    TextView mTvApartment;
    EditText mEtPropertyPrice;
    EditText mEtTime;
    RecyclerView mRVHouseYear;
    EditText mEtGreen;
    EditText mEtRatio;
    EditText mEtShopCar;
    EditText mEtPropertyCompany;
    EditText mEtDevelopers;
    TextView mTvMetro;
    EditText mEtBus;
    EditText mEtFood;
    EditText mEtMarket;
    LinearLayout mLiPackLy;
    LinearLayout mLiPackUp;
    TextView mTvPackUp;
    ImageView mImgPackUp;
    TextView mSaveButton;
    /**
     * Built once in init; every handler below reads or writes through it.
     */
    private HouseForm form;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_add_community;
    }

    @Override
    protected String setTextTitle() {
        return "添加小区";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Binds each request key to its view; buildingType is bound to three type labels at once,
        // and bulidType passes the tapped one to tap. mTvArea is not bound here, because the
        // district reaches the form only as districtId through form.put in inArea.
        form = new HouseForm(this).text("name", mEtName).text("address", mTvAddress).text("propertyPrice", mEtPropertyPrice)
                .text("houseYear", mEtTime).text("greenRate", mEtGreen).text("plotRatio", mEtRatio).text("parking", mEtShopCar)
                .text("propertyCompany", mEtPropertyCompany).text("developer", mEtDevelopers).text("metro", mTvMetro)
                .text("bus", mEtBus).text("food", mEtFood).text("market", mEtMarket)
                .single("buildingType", mTvResidence, mTvCottage, mTvApartment);
    }

    @Override
    protected void initData() {
    }

    public void inArea() {
        Map<String, Object> map = new HashMap<>();
        map.put("cityIds", SPUtils.getCityId());
        map.put("type", 1);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().secondHouseScreenInfo(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle())
                .subscriber(new ProgressSubscriber<List<FindSachaMoreBean>>() {
                    @Override
                    protected void onLoadSuccess(final List<FindSachaMoreBean> list) {
                        // Names are copied in list order, so the wheel position indexes straight
                        // back into list to get the id.
                        String[] names = new String[list.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = list.get(i).getName();
                        }
                        new BaseListWheelDialog(mContext, java.util.Arrays.asList(names), "区域", "area")
                                .setOnBaseWheelTypeSelect(new BaseListWheelDialog.OnBaseWheelTypeSelect() {
                                    @Override
                                    public void onBaseWheelSelectListener(String tag, int position, String value) {
                                        mTvArea.setText(value);
                                        // The final list captured by the callback is what maps the
                                        // picked position back to its id.
                                        form.put("districtId", list.get(position).getId());
                                    }
                                }).showDialog();
                    }

                    // On failure no dialog appears and the area stays as it was.
                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }

    public void bulidType(View view) {
        form.tap("buildingType", (TextView) view);
    }

    public void checkMetro() {
        form.choose(mTvMetro, "地铁", "1号线", "2号线", "3号线", "6号线", "无");
    }

    public void packUpAndAn() {
        // Anything other than VISIBLE counts as closed, so the first tap on a hidden block opens
        // it and the label switches to the collapse text.
        boolean open = mLiPackLy.getVisibility() != View.VISIBLE;
        mLiPackLy.setVisibility(open ? View.VISIBLE : View.GONE);
        mTvPackUp.setText(open ? "收起" : "展开更多");
    }

    public void releaseHouse() {
        // The checks stop at the first require that returns false, so at most one prompt appears
        // per tap, in the order name, area, address.
        if (!form.require(mEtName, "请填写小区名称") || !form.require(mTvArea, "请选择区域") || !form.require(mTvAddress, "请填写地址")) {
            return;
        }
        // The account and city ids are put after the form values, so they replace any form entry
        // with the same key.
        Map<String, Object> map = form.values();
        map.put("accountId", SPUtils.getAccountId());
        map.put("cityId", SPUtils.getCityId());
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().addCommunity(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle()).showProgress(true, this)
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        // Closes only on success; on error the page stays open with the entered
                        // data.
                        ToastUtils.showShortToast("添加成功");
                        finish();
                    }

                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }
}
