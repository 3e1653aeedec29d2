/*
 * Shop form on the shared publishing base: setup registers shop fields, two chip groups and the
 * lease and earnings toggles, and submitButton checks required fields before the shared submit.
 * Two flags record whether the shop has a current lease and whether it has earnings; lease() keeps
 * the flags, their form values, their icons and the sections they reveal in step. When an existing
 * shop is filled, onFilled restores both flags from its data.
 */
package details.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.model_housing_details.R;

/**
 * 出售商铺的表单
 */
public class StorePropertyFragment extends HousePublishFragment {
    RecyclerView mPhotoRecycler;
    TextView mTvStoreName;
    TextView mTvHouseType;
    TextView mTvSellHouses;
    EditText mEtStoreArea;
    EditText mEtFloorNum;
    EditText mEtTotalFloorNum;
    EditText mEtFaceWidth;
    EditText mEtFaceDepth;
    EditText mEtStoreyHeight;
    EditText mEtPropertyFee;
    EditText mEtExpectPrice;
    LinearLayout mLlHaveLease;
    ImageView mImgHaveLease;
    LinearLayout mLlHaveEarnings;
    ImageView mImgHaveEarnings;
    LinearLayout mLlRemainingAndIncome;
    LinearLayout mLlRemaining;
    EditText mEtRemainingLease;
    EditText mEtRenTalIncome;
    LinearLayout mLlEarnings;
    EditText mEtEarnings;
    EditText mEtStorePoint;
    EditText mEtDescription;
    Switch mSwitchWhether;
    TextView mTvDecorateDegree;
    TextView mTvBusiness;
    RecyclerView mRvFeature;
    RecyclerView mRvFacility;
    EditText mEtPersonName;
    RadioGroup mRgStoreySex;
    RadioButton mRbMan;
    RadioButton mRbWoman;
    TextView mTvPhone;
    RadioGroup mRgIntermediary;
    RadioButton mRbYes;
    RadioButton mRbNo;
    TextView mTvSubmit;
    /**
     * Current toggle states, written only through lease() so form values and views match them.
     */
    private boolean lease, earnings;

    @Override
    protected int getFragmentView() {
        return R.layout.de_fragment_store_property;
    }

    @Override
    protected int houseType() {
        // Type 2 marks a shop in the submitted data.
        return 2;
    }

    @Override
    protected void setup() {
        photos(mPhotoRecycler);
        estate(mTvStoreName);
        // The price field goes under rentPrice in rent mode and totalPrice otherwise; division is
        // bound to the switch.
        form.text("houseArea", mEtStoreArea).text("floor", mEtFloorNum).text("totalFloor", mEtTotalFloorNum)
                .text("width", mEtFaceWidth).text("deep", mEtFaceDepth).text("storeyHeight", mEtStoreyHeight)
                .text("propertyPrice", mEtPropertyFee).text(isRent() ? "rentPrice" : "totalPrice", mEtExpectPrice)
                .text("leaseMonth", mEtRemainingLease).text("rentalIncome", mEtRenTalIncome).text("profitMonth", mEtEarnings)
                .text("saying", mEtStorePoint).text("remark", mEtDescription).toggle("division", mSwitchWhether)
                .text("shopStatusName", mTvHouseType).text("shopType", mTvSellHouses).text("renovationName", mTvDecorateDegree)
                .text("operation", mTvBusiness).text("linkName", mEtPersonName).text("linkPhone", mTvPhone)
                .radio("sex", mRgStoreySex).radio("intermediary", mRgIntermediary);
        // Two chip groups, each stored under its own key as chosen labels joined with "-".
        chips("characteristic", mRvFeature, "临街", "人流密集", "带租约", "可餐饮", "近地铁");
        chips("supporting", mRvFacility, "宽带", "空调", "热水器", "停车位", "燃气", "上下水");
        mLlHaveLease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row flips only its own flag and keeps the other.
                lease(!lease, earnings);
            }
        });
        mLlHaveEarnings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lease(lease, !earnings);
            }
        });
        // Starts with both off, so hasLease and hasEarnings hold "0" and their sections are
        // hidden; when editing, onFilled runs afterwards and overrides this.
        lease(false, false);
    }

    /**
     * Stores each flag as "1" or "0" and shows its section; the outer row is visible when either
     * flag is on. Example: lease true, earnings false shows the remaining-lease row, hides the
     * earnings row and keeps the outer row visible.
     */
    private void lease(boolean lease, boolean earnings) {
        this.lease = lease;
        this.earnings = earnings;
        form.put("hasLease", lease ? "1" : "0");
        form.put("hasEarnings", earnings ? "1" : "0");
        mImgHaveLease.setImageResource(lease ? R.drawable.xuanzhong_icon_blue : R.drawable.weixuanz_icon_gray);
        mImgHaveEarnings.setImageResource(earnings ? R.drawable.xuanzhong_icon_blue : R.drawable.weixuanz_icon_gray);
        mLlRemaining.setVisibility(lease ? View.VISIBLE : View.GONE);
        mLlEarnings.setVisibility(earnings ? View.VISIBLE : View.GONE);
        mLlRemainingAndIncome.setVisibility(lease || earnings ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onFilled(JsonObject house) {
        // Only the exact string "1" turns a flag on; any other value leaves it off.
        lease("1".equals(HouseForm.string(house, "hasLease")), "1".equals(HouseForm.string(house, "hasEarnings")));
    }

    public void getHouseName() {
        chooseEstate(mTvStoreName);
    }

    public void shopsStateListener() {
        form.choose(mTvHouseType, "商铺状态", "经营中", "空置中");
    }

    public void shopsTypeListener() {
        form.choose(mTvSellHouses, "商铺类型", "临街门面", "商场铺位", "社区底商", "写字楼配套");
    }

    public void shopsFitmentListener() {
        form.choose(mTvDecorateDegree, "装修", "毛坯", "简装", "精装");
    }

    public void shopsOperationListener() {
        form.choose(mTvBusiness, "经营业态", "餐饮", "零售", "服务", "其他");
    }

    public void submitButton() {
        // Same check order as the residential form; the && chain stops at the first failure.
        if (form.require(mTvStoreName, "请选择小区") && form.require(mEtStoreArea, "请填写面积")
                && form.require(mEtExpectPrice, "请填写价格") && form.require(mEtPersonName, "请填写联系人") && phone(mTvPhone)) {
            submit();
        }
    }
}
