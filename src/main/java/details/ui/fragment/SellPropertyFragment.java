/*
 * Residential sale or rent form: setup registers each widget with the shared form under its
 * request key, the picker methods offer fixed option lists, and uploadButton checks required
 * fields before the shared submit. In rent mode the price field is stored as rentPrice and shows a
 * monthly-rent hint.
 */
package details.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.model_housing_details.R;

/**
 * 出售（或出租）住宅的表单
 */
public class SellPropertyFragment extends HousePublishFragment {
    RecyclerView mPhotoRecycler;
    TextView mTvHouseName;
    EditText mEtHouseFloor;
    EditText mEtHouseNumber;
    EditText mEtHouseArea;
    EditText mEtFloor;
    EditText mEtTotalFloor;
    EditText mEtHouseYear;
    EditText mEtHousePoint;
    EditText mEtHouseRemark;
    EditText mEtTotalPrice;
    EditText mEtName;
    EditText mEtPhone;
    TextView mTvHouseUnit;
    TextView mTvHouseFitment;
    TextView mTvHouseOrientation;
    TextView mTvHouseEquity;
    RecyclerView mRvHouseFeature;
    TextView mTvResidence;
    TextView mTvCottage;
    TextView mTvApartment;
    TextView mTvHaveElevator;
    TextView mTvElevator;
    TextView mTvAnyTime;
    TextView mTvOrderTime;
    RadioGroup mRgSex;
    RadioButton mRbMan;
    RadioButton mRbWoman;
    RadioGroup mRgMediation;
    RadioButton mRbYes;
    RadioButton mRbNo;

    @Override
    protected int getFragmentView() {
        return R.layout.de_fragment_sell_property;
    }

    @Override
    protected int houseType() {
        // Type 1 marks a residence in the submitted data.
        return 1;
    }

    @Override
    protected void setup() {
        photos(mPhotoRecycler);
        estate(mTvHouseName);
        // The two viewing-time options carry tags "1" and "2", set before they are registered with
        // singleClick under lookType.
        mTvAnyTime.setTag("1");
        mTvOrderTime.setTag("2");
        if (isRent()) {
            mEtTotalPrice.setHint("月租（元）");
        }
        // Each call returns the form, so registrations chain; every key given here is the field
        // name in the submitted request.
        form.text("buildingNo", mEtHouseFloor).text("roomNo", mEtHouseNumber).text("houseArea", mEtHouseArea)
                .text("floor", mEtFloor).text("totalFloor", mEtTotalFloor).text("houseYear", mEtHouseYear)
                .text("saying", mEtHousePoint).text("remark", mEtHouseRemark).text(isRent() ? "rentPrice" : "totalPrice", mEtTotalPrice)
                .text("linkName", mEtName).text("linkPhone", mEtPhone).text("buildingModelType", mTvHouseUnit)
                .text("renovationName", mTvHouseFitment).text("orientationName", mTvHouseOrientation).text("propertyRight", mTvHouseEquity)
                .radio("sex", mRgSex).radio("intermediary", mRgMediation)
                .singleClick("buildingType", mTvResidence, mTvCottage, mTvApartment)
                .singleClick("elevator", mTvHaveElevator, mTvElevator).singleClick("lookType", mTvAnyTime, mTvOrderTime);
        // Feature tags are stored under characteristic as the chosen labels joined with "-".
        chips("characteristic", mRvHouseFeature, "满五唯一", "满二", "近地铁", "学区房", "精装修", "南北通透", "电梯房");
    }

    public void getHouseName() {
        // Opens the estate picker filled from the server list.
        chooseEstate(mTvHouseName);
    }

    public void getHouseUnit() {
        // Offers fixed layout labels for mTvHouseUnit, the view registered under
        // buildingModelType.
        form.choose(mTvHouseUnit, "户型", "1室1厅1卫", "2室1厅1卫", "2室2厅1卫", "3室2厅1卫", "3室2厅2卫", "4室2厅2卫");
    }

    public void getHouseFitment() {
        form.choose(mTvHouseFitment, "装修", "毛坯", "简装", "精装", "豪装");
    }

    public void getHouseOrientation() {
        form.choose(mTvHouseOrientation, "朝向", "东", "南", "西", "北", "南北");
    }

    public void getHouseEquity() {
        form.choose(mTvHouseEquity, "产权", "70年", "50年", "40年");
    }

    public void uploadButton() {
        // The && chain stops at the first failing check; submit runs only when estate, area, price
        // and contact name pass require and the phone number is valid.
        if (form.require(mTvHouseName, "请选择小区") && form.require(mEtHouseArea, "请填写面积")
                && form.require(mEtTotalPrice, "请填写价格") && form.require(mEtName, "请填写联系人") && phone(mEtPhone)) {
            submit();
        }
    }
}
