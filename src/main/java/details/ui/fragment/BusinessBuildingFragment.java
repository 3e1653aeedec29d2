/*
 * Office-building listing form built on HousePublishFragment. setup registers each control with
 * the parent's form under its request key. The click methods fill controls from pickers or mark
 * the grade choice. submitButton checks the required fields in order and calls submit only when
 * all pass.
 */
package details.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.model_housing_details.R;

/**
 * 出售写字楼的表单
 */
public class BusinessBuildingFragment extends HousePublishFragment {
    RecyclerView mPhotoRecycler;
    TextView mTvBusinessName;
    TextView mTvBusinessType;
    TextView mTvJiaBusiness;
    TextView mTvYiBusiness;
    TextView mTvBingBusiness;
    EditText mEtBussinessArea;
    EditText mEtFloor;
    EditText mEtTotalFloor;
    EditText mEtBusinessTime;
    EditText mEtPropertyFee;
    EditText mEtSingPrice;
    EditText mEtPoint;
    EditText mEtRemark;
    Switch mSwitchWhether;
    TextView mTvBuidingDecorate;
    TextView mTvPersonName;
    RadioGroup mRgSex;
    RadioButton mRbMan;
    RadioButton mRbWoman;
    EditText mEtPhone;
    RadioGroup mRgIntermediary;
    RadioButton mRbYes;
    RadioButton mRbNo;
    TextView mTvSumbit;

    @Override
    protected int getFragmentView() {
        return R.layout.de_fragment_business_building;
    }

    @Override
    protected int houseType() {
        return 3;
    }

    @Override
    protected void setup() {
        photos(mPhotoRecycler);
        estate(mTvBusinessName);
        // The price goes under "rentPrice" or "totalPrice" depending on isRent(), which is read
        // once during setup. "grade" is a single-choice group over the three labels.
        form.text("buildingType", mTvBusinessType).single("grade", mTvJiaBusiness, mTvYiBusiness, mTvBingBusiness)
                .text("houseArea", mEtBussinessArea).text("floor", mEtFloor).text("totalFloor", mEtTotalFloor)
                .text("houseYear", mEtBusinessTime).text("propertyPrice", mEtPropertyFee).text(isRent() ? "rentPrice" : "totalPrice", mEtSingPrice)
                .text("saying", mEtPoint).text("remark", mEtRemark).toggle("division", mSwitchWhether)
                .text("renovationName", mTvBuidingDecorate).text("linkName", mTvPersonName).text("linkPhone", mEtPhone)
                .radio("sex", mRgSex).radio("intermediary", mRgIntermediary);
    }

    public void getBusinessName() {
        chooseEstate(mTvBusinessName);
    }

    public void getBusinessType() {
        // Writes the chosen type into mTvBusinessType, which is registered as "buildingType".
        form.choose(mTvBusinessType, "写字楼类型", "纯写字楼", "商住两用", "综合体");
    }

    public void jiaYiBingClickListener(View view) {
        // Marks the tapped label as the grade. The view must be one of the three labels registered
        // under "grade".
        form.tap("grade", (TextView) view);
    }

    public void getBusinessFitment() {
        // Writes the chosen finish into mTvBuidingDecorate, which is sent as "renovationName".
        form.choose(mTvBuidingDecorate, "装修", "毛坯", "简装", "精装");
    }

    public void submitButton() {
        // Checks stop at the first failure, so only that field's message shows; the phone check
        // runs last.
        if (form.require(mTvBusinessName, "请选择楼盘") && form.require(mEtBussinessArea, "请填写面积")
                && form.require(mEtSingPrice, "请填写价格") && form.require(mTvPersonName, "请填写联系人") && phone(mEtPhone)) {
            submit();
        }
    }
}
