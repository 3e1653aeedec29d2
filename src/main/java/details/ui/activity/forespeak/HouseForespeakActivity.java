/*
 * Creates and handles viewing appointments, choosing the mode from the forespeakId extra. Zero
 * means a new booking filled from the houseBean extra; any other value loads the booking and shows
 * its records, status and contact. body() merges the HouseForm values with the account,
 * appointment and house ids into each request. Submit, change, cancel and confirm all go through
 * change(), which shows progress, then toasts and closes on success. The message and call buttons
 * read the JSON that show() stores, so they act only after the load has finished.
 */
package details.ui.activity.forespeak;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.model_housing_details.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import details.adapter.kotlin.CheckHouseRecordAdapter;
import details.adapter.kotlin.HouseItemLabelAdapter;
import details.ui.fragment.HouseForm;
import io.reactivex.Observable;
import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.SecondHouseDetailBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.view.AutoLineFeedLayoutManager;

/**
 * 预约看房：从房源页（houseId、houseBean）新建预约；带 forespeakId 时查看进度、修改或取消，房源方确认
 */
@Route(path = "/details/forespeak")
public class HouseForespeakActivity extends BaseActivity {
    RelativeLayout mRlTitle;
    TextView mTvTitle;
    RecyclerView mStateRecyclerView;
    RecyclerView mLabelRecyclerView;
    LinearLayout mLiRecord;
    RecyclerView mRecordRecyclerView;
    TextView mTvName;
    ImageView mShowImg;
    TextView mTvLBLabel;
    TextView mTvDJLabel;
    TextView mTvContent;
    TextView mTvPrice;
    TextView mTvOnePrice;
    TextView mTvTrait;
    LinearLayout mLiHouseNum;
    EditText mEtHouseNum;
    LinearLayout mLiRemark;
    TextView mTvRemark;
    EditText mEtRemark;
    LinearLayout mLiLinkMan;
    TextView mTvPersonName;
    ImageView mImgMsg;
    ImageView mImgPhone;
    LinearLayout mLiFeedback;
    LinearLayout mLiAgree;
    TextView mTvSendOrder;
    LinearLayout mLiChangeInfo;
    TextView mTvBottomCancle;
    TextView mTvBottomSure;
    RecyclerView mImgRecyclerView;
    LinearLayout mLlForespeak;
    TextView mTvForespeakTime;
    ImageView mImgForespeakTime;
    LinearLayout mLlLocation;
    TextView mTvLocation;
    EditText mEtPersonNum;
    LinearLayout mBottomLl;

    /**
     * 0 when the extra is missing; that value selects new-booking mode in initData and
     * addForespeak on submit.
     */
    private int forespeakId;
    private HouseForm form;
    /**
     * Null until the detail request succeeds; while it is null the message and phone buttons do
     * nothing.
     */
    private JsonObject forespeak;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_house_forespeak;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        forespeakId = getIntent().getIntExtra("forespeakId", 0);
        // These four keys are the appointment fields that body() sends with each request through
        // form.values().
        form = new HouseForm(this).text("time", mTvForespeakTime).text("location", mTvLocation)
                .text("personNum", mEtPersonNum).text("remark", mEtRemark);
        mStateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLabelRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager(this, false));
    }

    @Override
    protected void initData() {
        if (forespeakId == 0) {
            mTvTitle.setText("预约看房");
            // In new mode the house card comes from the serialized bean; if the bean is absent the
            // card stays empty, but the submit button still appears.
            SecondHouseDetailBean bean = (SecondHouseDetailBean) getIntent().getSerializableExtra("houseBean");
            if (bean != null) {
                SecondHouseDetailBean.House house = bean.getHouse();
                // When rentPrice is empty the total price plus 万 is shown, otherwise the rent plus
                // 元/月; for example, rentPrice "" and totalPrice 120 give "120万". Only the first
                // house picture is used, or "" when there is none.
                house(house.getEstateName(), house.getSaying(), house.getRemark(), house.getBuildingType(), house.getCharacteristic(),
                        TextUtils.isEmpty(house.getRentPrice()) ? house.getTotalPrice() + "万" : house.getRentPrice() + "元/月",
                        bean.getHousePicList().isEmpty() ? "" : bean.getHousePicList().get(0).getPicPath());
                mTvPersonName.setText(bean.getAccount().getUserName());
            }
            mTvBottomSure.setText("提交预约");
            // Hidden because a new booking has nothing to cancel yet.
            mTvBottomCancle.setVisibility(View.GONE);
            return;
        }
        mTvTitle.setText("预约详情");
        // The detail request reuses body(), so it also carries the account and house ids besides
        // id.
        call(Api.getDefault().getForespeak(body()), new ProgressSubscriber<JsonObject>() {
            @Override
            protected void onLoadSuccess(JsonObject result) {
                show(result);
            }

            @Override
            protected void onLoadError(String message) {
            }
        });
    }

    private void show(JsonObject result) {
        // Stored first so the button handlers can read linkId, linkPhone and mine.
        forespeak = result;
        JsonObject house = result.getAsJsonObject("house");
        house(text(house, "estateName"), text(house, "saying"), text(house, "content"), text(house, "buildingType"),
                text(house, "characteristic"), text(house, "priceText"), text(house, "logo"));
        // Filled from the top-level booking object, so the form keys are read from the booking
        // itself, not from its house.
        form.fill(result);
        List<String> records = new ArrayList<>();
        for (JsonElement record : result.getAsJsonArray("records")) {
            // Each record line is time, two spaces, then status; a missing key contributes an
            // empty string through text().
            records.add(text(record.getAsJsonObject(), "time") + "  " + text(record.getAsJsonObject(), "status"));
        }
        mLiRecord.setVisibility(View.VISIBLE);
        mRecordRecyclerView.setAdapter(new CheckHouseRecordAdapter(records));
        mStateRecyclerView.setAdapter(new CheckHouseRecordAdapter(Arrays.asList("当前状态：" + text(result, "status"))));
        mTvPersonName.setText(text(result, "linkName"));
        // Both flags are read directly with getAsBoolean, so the response must contain open and
        // mine.
        boolean open = result.get("open").getAsBoolean();
        boolean mine = result.get("mine").getAsBoolean();
        // The agree row appears only for the other side (mine false) and only while the status is
        // exactly the client-booked value; any other status hides it.
        mLiAgree.setVisibility(!mine && "客源预约看房".equals(text(result, "status")) ? View.VISIBLE : View.GONE);
        // The bottom bar follows open; inside it, the modify button shows only when mine is true,
        // while cancel shows for both sides.
        mBottomLl.setVisibility(open ? View.VISIBLE : View.GONE);
        mTvBottomSure.setVisibility(mine ? View.VISIBLE : View.GONE);
        mTvBottomSure.setText("修改预约");
        mTvBottomCancle.setText("取消预约");
    }

    private void house(String name, String trait, String content, String label, String tags, String price, String logo) {
        mTvName.setText(name);
        mTvTrait.setText(trait);
        mTvContent.setText(content);
        mTvLBLabel.setText(label);
        mTvPrice.setText(price);
        Glide.with(this).load(logo).into(mShowImg);
        // Tags are split on "-", so "a-b" gives two labels, and an empty string gives none.
        mLabelRecyclerView.setAdapter(new HouseItemLabelAdapter(TextUtils.isEmpty(tags) ? new ArrayList<String>() : Arrays.asList(tags.split("-"))));
    }

    private static String text(JsonObject o, String key) {
        // A missing key and a JSON null both give "", so views never receive null; a non-primitive
        // value would make getAsString throw.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * keyValues are read in pairs, key then value, so body("status", x) adds status=x, and an odd
     * count throws on the missing value. The fixed ids are put after the form values and the pairs
     * after those, so a pair overrides both. houseId is 0 when the extra is absent.
     */
    private okhttp3.RequestBody body(Object... keyValues) {
        Map<String, Object> map = new HashMap<>(form.values());
        map.put("accountId", SPUtils.getAccountId());
        map.put("id", forespeakId);
        map.put("houseId", getIntent().getIntExtra("houseId", 0));
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return Api.postJson(new Gson().toJson(map));
    }

    /**
     * Every request is bound to the lifecycle and shows a progress dialog; success and errors are
     * left to the subscriber.
     */
    private <T> void call(Observable<BaseHttpResult<T>> observable, ProgressSubscriber<T> subscriber) {
        HttpUtil.getInstance().getBuilder().create(observable).bindLifecycle(bindToLifecycle()).showProgress(true, this).subscriber(subscriber);
    }

    /** 改变预约：提交、修改、取消、确认，成功后提示并关闭 */
    private void change(Observable<BaseHttpResult<Object>> observable, final String done) {
        call(observable, new ProgressSubscriber<Object>() {
            @Override
            protected void onLoadSuccess(Object o) {
                ToastUtils.showShortToast(done);
                finish();
            }

            @Override
            protected void onLoadError(String message) {
            }
        });
    }

    public void activityClick(View v) {
        int id = v.getId();
        if (id == R.id.house_forespeak_back_img) {
            finish();
        } else if (id == R.id.house_forespeak_time_ll) {
            // The date dialog opens on today; picking a date opens a 24-hour time dialog starting
            // at 10:00.
            final Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, final int year, final int month, final int day) {
                    new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hour, int minute) {
                            // DatePicker months are zero-based, hence the +1; the padding gives
                            // year-MM-dd HH:mm.
                            mTvForespeakTime.setText(String.format("%d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute));
                        }
                    }, 10, 0, true).show();
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.house_forespeak_location_ll) {
            form.choose(mTvLocation, "见面地点", "小区门口", "房源楼下", "经纪人门店");
        } else if (id == R.id.mImgMsg && forespeak != null) {
            CommonManger.CHATID = 1;
            ARouter.getInstance().build("/chatHousing/index/pager").withInt("id", forespeak.get("linkId").getAsInt()).navigation();
        } else if (id == R.id.mImgPhone && forespeak != null) {
            // ACTION_DIAL only fills in the dialer with linkPhone; the user still places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text(forespeak, "linkPhone"))));
        } else if (id == R.id.mTvSendOrder) {
            // Sends the house-side confirm status with the usual ids and form values.
            change(Api.getDefault().changeForespeak(body("status", "房源确认")), "已确认");
        } else if (id == R.id.mTvBottomCancle) {
            // The cancel status depends on the side: mine sends the client-cancel value, otherwise
            // the house-side cancel value.
            change(Api.getDefault().changeForespeak(body("status", forespeak.get("mine").getAsBoolean() ? "客源取消预约" : "房源取消")), "已取消");
        } else if (id == R.id.mTvBottomSure && form.require(mTvForespeakTime, "请选择看房时间")
                && form.require(mTvLocation, "请选择见面地点") && form.require(mEtPersonNum, "请填写看房人数")) {
            // Reached only when all three require calls return true, checked in the order time,
            // location, person count; forespeakId 0 picks create, any other value picks change.
            change(forespeakId == 0 ? Api.getDefault().addForespeak(body()) : Api.getDefault().changeForespeak(body()),
                    forespeakId == 0 ? "预约成功" : "修改成功");
        }
    }
}
