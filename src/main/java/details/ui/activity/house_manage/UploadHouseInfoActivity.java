/*
 * Publishes a new listing or manages an existing one, chosen by the "id" extra, where 0 means new.
 * A HouseForm pairs the extra-info views with keys, and one of three fragment forms is shown
 * according to the type tab. A new listing starts on type 1 with the tabs visible. An existing
 * listing hides the tabs, loads the house, shows the matching fragment, fills it and the form, and
 * reveals the extra-info section. Save checks two required choices and then posts the account
 * keys, the form values and id.
 */
package details.ui.activity.house_manage;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.model_housing_details.R;

import java.util.HashMap;
import java.util.Map;

import details.ui.fragment.BusinessBuildingFragment;
import details.ui.fragment.HouseForm;
import details.ui.fragment.HousePublishFragment;
import details.ui.fragment.SellPropertyFragment;
import details.ui.fragment.StorePropertyFragment;
import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 发布房源（住宅 / 商铺 / 写字楼 三种表单），或带 extra id 管理已有房源：修改表单、补充房源信息
 */
@Route(path = "/details/publish")
public class UploadHouseInfoActivity extends BaseActivity {
    RelativeLayout mRlTitle;
    ImageView mImgBack;
    TextView mTvHouseState;
    TextView mTvHouseKey;
    TextView mTvHouseFees;
    TextView mTvSellPurpose;
    TextView mTvHouseEntrustWay;
    TextView mTvHouseStartEntrustTime;
    TextView mTvHouseEndEntrustTime;
    TextView mTvHouseStateQuo;
    TextView mTvHouseMating;
    EditText mEtFloorPrice;
    EditText mEtMortgagePrice;
    EditText mEtRecordId;
    EditText mEtHouseCardId;
    EditText mEtPropertyRights;
    EditText mEdOldPrice;
    EditText mEtCarStall;
    TextView mTvSave;
    RadioGroup mRgOnlyHouse;
    RadioButton mOnly;
    RadioButton mNotOnly;
    RadioGroup mRgHasLoan;
    RadioButton mHasLoan;
    RadioButton mNotHasLoan;

    /**
     * 0 means a new listing; it is read in init and sent again on save.
     */
    private int id;
    /**
     * Holds the key-to-view pairs; values() collects them for save and fill() applies a loaded
     * house.
     */
    private HouseForm form;
    private TextView[] typeTabs;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_upload_house_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
        ((TextView) findViewById(R.id.house_info_title_tv)).setText(id == 0 ? "发布房源" : "房源管理");
        // Pairs sixteen text views and two radio groups with keys; for example, mTvHouseKey is
        // registered under "houseKey".
        form = new HouseForm(this).text("houseState", mTvHouseState).text("houseKey", mTvHouseKey).text("houseFees", mTvHouseFees)
                .text("sellPurpose", mTvSellPurpose).text("entrustWay", mTvHouseEntrustWay).text("entrustStart", mTvHouseStartEntrustTime)
                .text("entrustEnd", mTvHouseEndEntrustTime).text("statusQuo", mTvHouseStateQuo).text("mating", mTvHouseMating)
                .text("floorPrice", mEtFloorPrice).text("mortgagePrice", mEtMortgagePrice).text("recordId", mEtRecordId)
                .text("houseCardId", mEtHouseCardId).text("propertyRights", mEtPropertyRights).text("oldPrice", mEdOldPrice)
                .text("carStall", mEtCarStall).radio("onlyHouse", mRgOnlyHouse).radio("hasLoan", mRgHasLoan);
        // Tab index i maps to type i + 1, and the final copy gives each listener its own type.
        typeTabs = new TextView[]{findViewById(R.id.upload_type_1), findViewById(R.id.upload_type_2), findViewById(R.id.upload_type_3)};
        for (int i = 0; i < typeTabs.length; i++) {
            final int type = i + 1;
            typeTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show(type);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // With no id the type 1 form is shown, and the tabs stay available for switching.
        if (id == 0) {
            show(1);
            return;
        }
        // When editing, the type comes from the server, so the type tabs are hidden.
        findViewById(R.id.upload_type_ll).setVisibility(View.GONE);
        Map<String, Object> map = account();
        map.put("id", id);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getPublishHouse(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle()).showProgress(true, this)
                .subscriber(new ProgressSubscriber<JsonObject>() {
                    @Override
                    protected void onLoadSuccess(JsonObject house) {
                        // The server's "type" picks the fragment. Because show commits
                        // synchronously, setHouse can run on that fragment straight away. The form
                        // is then filled and the extra-info block is made visible, which happens
                        // only on this path.
                        show(house.get("type").getAsInt()).setHouse(house);
                        form.fill(house);
                        findViewById(R.id.upload_more_ll).setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onLoadError(String message) {
                        // If the house cannot be loaded, the screen closes instead of showing an
                        // empty form.
                        finish();
                    }
                });
    }

    private HousePublishFragment show(int type) {
        // Type 2 gives StorePropertyFragment and type 3 gives BusinessBuildingFragment. Any other
        // value, including an unexpected server type, gives SellPropertyFragment.
        HousePublishFragment fragment = type == 2 ? new StorePropertyFragment() : type == 3 ? new BusinessBuildingFragment() : new SellPropertyFragment();
        // commitNow finishes the replace before returning, which the edit path needs before it
        // calls setHouse. Replacing also discards any input in the previous form.
        getSupportFragmentManager().beginTransaction().replace(R.id.upload_form_fl, fragment).commitNow();
        for (int i = 0; i < typeTabs.length; i++) {
            // The tab at index type - 1 gets the first color and the others get the second; for
            // example, type 3 marks the third tab.
            typeTabs[i].setTextColor(i == type - 1 ? 0xFF2F71F6 : 0xFF666666);
        }
        return fragment;
    }

    /**
     * Loading and saving both start from the account id and login token.
     */
    private static Map<String, Object> account() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        return map;
    }

    /**
     * Picker ids open HouseForm.choose with a title followed by its options, or chooseDate for the
     * two entrust dates.
     */
    public void getMoreListener(View v) {
        int id = v.getId();
        if (id == R.id.house_info_title_back_img) {
            finish();
        } else if (id == R.id.house_info_house_state_tv) {
            form.choose(mTvHouseState, "房屋现状", "空置", "自住", "出租中");
        } else if (id == R.id.house_info_house_key_tv) {
            form.choose(mTvHouseKey, "钥匙", "有钥匙", "无钥匙");
        } else if (id == R.id.house_info_house_fees_tv) {
            form.choose(mTvHouseFees, "税费", "满五唯一", "满二", "不满二");
        } else if (id == R.id.house_info_sell_purpose_tv) {
            form.choose(mTvSellPurpose, "出售目的", "置换", "投资回笼", "其他");
        } else if (id == R.id.house_info_house_entrust_way_tv) {
            form.choose(mTvHouseEntrustWay, "委托方式", "独家委托", "普通委托");
        } else if (id == R.id.house_info_house_start_entrust_time_tv) {
            form.chooseDate(mTvHouseStartEntrustTime);
        } else if (id == R.id.house_info_house_end_entrust_time_tv) {
            form.chooseDate(mTvHouseEndEntrustTime);
        } else if (id == R.id.house_info_house_status_quo_tv) {
            form.choose(mTvHouseStateQuo, "产权现状", "正常", "抵押", "查封");
        } else if (id == R.id.house_info_house_mating_tv) {
            form.choose(mTvHouseMating, "家具家电", "家电齐全", "部分家电", "无家电");
        } else if (id == R.id.house_info_save_tv && form.require(mTvHouseState, "请选择房屋现状")
                && form.require(mTvHouseEntrustWay, "请选择委托方式")) {
            Map<String, Object> map = account();
            // Form values are merged over the account keys, and id is put last so no form key can
            // override it.
            map.putAll(form.values());
            // this.id is needed because the local id above holds the clicked view's id; it is 0
            // for a new listing.
            map.put("id", this.id);
            HttpUtil.getInstance().getBuilder().create(Api.getDefault().saveHouseInfo(Api.postJson(new Gson().toJson(map))))
                    .bindLifecycle(bindToLifecycle()).showProgress(true, this)
                    .subscriber(new ProgressSubscriber<Object>() {
                        @Override
                        protected void onLoadSuccess(Object o) {
                            // On success it shows a toast and closes; after a failure the screen
                            // stays open with the entries intact.
                            ToastUtils.showShortToast("保存成功");
                            finish();
                        }

                        @Override
                        protected void onLoadError(String message) {
                        }
                    });
        }
    }
}
