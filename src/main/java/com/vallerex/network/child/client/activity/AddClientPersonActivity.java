package com.vallerex.network.child.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallerex.network.child.R;
import com.vallerex.network.child.popwidow.IdentityPopwidow;
import com.vallerex.network.child.popwidow.MaritalPopwidow;
import com.vallerex.network.child.popwidow.PersonTypePopwidow;
import com.vallerex.network.child.popwidow.SexPopwindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.child.LevelBean;
import lmy.com.utilslib.bean.home.PersonBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.DateUtils;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 新增客户（私客）
 */
@Route(path = "/child/new/client")
public class AddClientPersonActivity extends BaseTitleActivity implements PersonTypePopwidow.OnTypeListener {
    @BindView(R.id.add_client_name_edt)
    EditText mNameTv;
    @BindView(R.id.add_client_houses_edt)
    EditText mHousesTv;
    @BindView(R.id.add_client_phone_edt)
    EditText mPhoneTv;
    @BindView(R.id.add_client_sex_tv)
    TextView mSexTv;
    @BindView(R.id.add_client_grade_tv)
    TextView mGradeTv;
    @BindView(R.id.add_client_marital_tv)
    TextView mMaritalTv;
    @BindView(R.id.add_client_industry_tv)
    TextView mIndustryTv;
    @BindView(R.id.add_client_type_tv)
    TextView mTypeTv;
    @BindView(R.id.add_client_census_tv)
    TextView mCensusTv;
    @BindView(R.id.add_client_abode_tv)
    TextView mAbodeTv;
    @BindView(R.id.add_client_working_tv)
    TextView mWorkingTv;
    @BindView(R.id.add_client_motives_tv)
    TextView mMotivesTv;
    @BindView(R.id.add_client_property_tv)
    TextView mPropertyTv;
    @BindView(R.id.add_client_loans_tv)
    TextView mLoansTv;
    @BindView(R.id.add_client_intention_edt)
    EditText mIntentionTv;
    @BindView(R.id.add_client_referrer_edt)
    EditText mReferrerTv;
    @BindView(R.id.add_client_brokerage_edt)
    EditText mBrokerageTv;
    @BindView(R.id.add_client_intention_num_tv)
    TextView mIntentionNum;
    /** 已添加的购房意向 */
    List<String> intentions = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.child_add_client_person_activity;
    }

    @Override
    protected String setTextTitle() {
        return "新增客户";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }

    //添加一条购房意向
    @OnClick(R.id.add_client_person_tv)
    public void addClientPerson() {
        String intention = mIntentionTv.getText().toString().trim();
        if (TextUtils.isEmpty(intention)) {
            ToastUtils.showShortToast("请输入购房意向");
            return;
        }
        intentions.add(intention);
        mIntentionTv.setText("");
        mIntentionNum.setText("已添加" + intentions.size() + "条");
    }

    @OnClick(R.id.add_client_submit_edt)
    public void submitClientPerson() {
        String name = mNameTv.getText().toString().trim();
        String phone = mPhoneTv.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast("请输入客户姓名");
            return;
        }
        if (!DateUtils.isMobileNO(phone)) {
            ToastUtils.showShortToast("请输入正确的手机号");
            return;
        }
        List<String> all = new ArrayList<>(intentions);
        if (!TextUtils.isEmpty(mIntentionTv.getText().toString().trim())) {
            all.add(mIntentionTv.getText().toString().trim());
        }
        Map<String, String> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("name", name);
        map.put("phone", phone);
        map.put("houses", mHousesTv.getText().toString().trim());
        map.put("intention", TextUtils.join("-", all));
        map.put("referrer", mReferrerTv.getText().toString().trim());
        map.put("brokerage", mBrokerageTv.getText().toString().trim());
        String[] keys = {"sex", "marital", "type", "grade", "industry", "census", "abode", "working", "motives", "property", "loans"};
        TextView[] views = {mSexTv, mMaritalTv, mTypeTv, mGradeTv, mIndustryTv, mCensusTv, mAbodeTv, mWorkingTv, mMotivesTv, mPropertyTv, mLoansTv};
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], views[i].getText().toString());
        }
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().addCustomer(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        ToastUtils.showShortToast("添加成功");
                        finish();
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    @OnClick(R.id.add_client_sex_ly)
    public void sexClientPerson() {
        new SexPopwindow(mContext).setSexListener(new SexPopwindow.OnSexListener() {
            @Override
            public void onSexClick(String sex) {
                mSexTv.setText(sex);
            }
        });
    }

    @OnClick(R.id.add_client_marital_ly)
    public void maritalClientPerson() {
        new MaritalPopwidow(mContext).setMaritalListener(new MaritalPopwidow.OnMaritalListener() {
            @Override
            public void OnMaritalListener(String marital) {
                mMaritalTv.setText(marital);
            }
        });
    }

    //客户类型
    @OnClick(R.id.add_client_type_ly)
    public void typeClientPerson() {
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getCustomerType(Api.postJson("{}")))
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .subscriber(new ProgressSubscriber<List<PersonBean>>() {
                    @Override
                    protected void onLoadSuccess(List<PersonBean> list) {
                        new IdentityPopwidow(mContext, list).setDentityListener(new IdentityPopwidow.OnDentityListener() {
                            @Override
                            public void onDentityClick(String identity, int id) {
                                mTypeTv.setText(identity);
                            }
                        });
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    @OnClick(R.id.add_client_grade_ly)
    public void gradeClientPerson() {
        level("grade");
    }

    @OnClick(R.id.add_client_industry_ly)
    public void industryClientPerson() {
        level("industry");
    }

    @OnClick(R.id.add_client_motives_ly)
    public void motivesClientPerson() {
        level("motives");
    }

    @OnClick(R.id.add_client_census_ly)
    public void censusClientPerson() {
        level("census");
    }

    @OnClick(R.id.add_client_abode_ly)
    public void abodeClientPerson() {
        level("abode");
    }

    @OnClick(R.id.add_client_working_ly)
    public void workingClientPerson() {
        level("working");
    }

    @OnClick(R.id.add_client_property_ly)
    public void propertyClientPerson() {
        level("property");
    }

    @OnClick(R.id.add_client_loans_ly)
    public void loansClientPerson() {
        level("loans");
    }

    //客户资料的选项，按 itemType 区分
    private void level(final String itemType) {
        String json = new Gson().toJson(Collections.singletonMap("itemType", itemType));
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getCustomerLevel(Api.postJson(json)))
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .subscriber(new ProgressSubscriber<List<LevelBean>>() {
                    @Override
                    protected void onLoadSuccess(List<LevelBean> list) {
                        new PersonTypePopwidow(mContext, list, itemType).setTypeListener(AddClientPersonActivity.this);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    @Override
    public void onTypeClick(String identity, int id, String itemType) {
        String[] keys = {"grade", "industry", "motives", "census", "abode", "working", "property", "loans"};
        TextView[] views = {mGradeTv, mIndustryTv, mMotivesTv, mCensusTv, mAbodeTv, mWorkingTv, mPropertyTv, mLoansTv};
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(itemType)) {
                views[i].setText(identity);
            }
        }
    }
}
