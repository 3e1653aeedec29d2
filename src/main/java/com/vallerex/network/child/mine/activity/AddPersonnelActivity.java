/*
 * Collects a new staff member's identity type, name, sex and phone, checks them, and sends them as
 * a JSON body through the presenter. Tapping the identity row asks the presenter for the identity
 * list. personListSuc then builds the identity popup, and its callback stores both the label and
 * the numeric typeId. The sex popup writes its label straight into the sex field. The name button
 * opens a contact picker whose result fills the name and phone. When the presenter reports that
 * the insert succeeded, the screen closes.
 */
package com.vallerex.network.child.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;
import com.vallerex.network.child.popwidow.IdentityPopwidow;
import com.vallerex.network.child.popwidow.SexPopwindow;
import com.vallerex.network.child.presenter.AddPersonnelPresenter;
import com.vallerex.network.child.view.IAddPersonnelView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;
import lmy.com.utilslib.bean.home.PersonBean;
import lmy.com.utilslib.utils.ContactUtil;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 工作人员
 */

public class AddPersonnelActivity extends BaseMvpTitleActivity<IAddPersonnelView,
        AddPersonnelPresenter<IAddPersonnelView>>
        implements IAddPersonnelView,
        SexPopwindow.OnSexListener, IdentityPopwidow.OnDentityListener {

    private ImmersionBar immersionBar;
    SexPopwindow sexPopwindow;
    IdentityPopwidow identityPopwidow;

    @BindView(R.id.add_personnel_name_tv)
    EditText addPersonnelNameTv;
    @BindView(R.id.add_personnel_sex_tv)
    TextView addPersonnelSexTv;
    @BindView(R.id.add_personnel_identity_tv)
    TextView addPersonnelIdentityTv;
    @BindView(R.id.add_personnel_phone_edt)
    EditText addPersonnelPhoneEdt;

    /**
     * Builds a new popup on every tap and registers this activity as its listener, so the choice
     * arrives in onSexClick.
     */
    @OnClick(R.id.add_personnel_sex_ly)
    public void sexClick() {
        sexPopwindow = new SexPopwindow(mContext);
        sexPopwindow.setSexListener(this);
    }

    /**
     * Shows no popup itself; the popup is created only when the presenter answers with
     * personListSuc.
     */
    @OnClick(R.id.add_personnel_identity_ly)
    public void identityClick() {
        mPresent.requestData();
    }

    @OnClick(R.id.add_personnel_name_btn)
    public void nameClick() {
        // Request code 0 is the one onActivityResult looks for.
        startActivityForResult(ContactUtil.intentContact(), 0);
    }

    @OnClick(R.id.agree_add_person_tv)
    public void submitClick() {
        // Fields are checked in the order identity, name, sex, phone, and only the first failing
        // one shows a toast.
        String identity = addPersonnelIdentityTv.getText().toString().trim();
        String name = addPersonnelNameTv.getText().toString().trim();
        String sex = addPersonnelSexTv.getText().toString().trim();
        String phone = addPersonnelPhoneEdt.getText().toString().trim();
        if (TextUtils.isEmpty(identity)) {
            ToastUtils.showShortToast("请选择身份信息");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.showShortToast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast("请输入联系方式");
            return;
        }
        // Only the length is checked: "1380013800" (10 chars) passes, while "123456789" (9) is
        // rejected.
        if (phone.length() < 10) {
            ToastUtils.showShortToast("请输入正确的联系方式");
            return;
        }

        // Exactly "男" maps to "1", and any other non-empty label maps to "2".
        if (sex.equals("男")) {
            sexid = "1";
        } else {
            sexid = "2";
        }

        Map map = new HashMap();
        map.put("accountId", SPUtils.getAccountId());
        map.put("phone", phone);
        map.put("sex", sexid);
        map.put("userName", name);
        // nameId keeps its default 0 unless onDentityClick has run, and it is sent as a string,
        // e.g. 5 -> "5".
        map.put("typeId", nameId + "");
        Gson gson = new Gson();
        String body = gson.toJson(map);

        mPresent.insertMember(body);
    }

    /**
     * typeId of the chosen identity, set in onDentityClick.
     */
    int nameId;
    /**
     * Sex code derived in submitClick just before each submit.
     */
    String sexid;

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and @OnClick handlers, which stay null or inactive until
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.child_add_personnel;
    }

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            rightTv.setVisibility(View.INVISIBLE);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        setTitleText("工作人员");
        ImmersionBar.setTitleBar(this, toolbar);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    protected void initData() {
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void personListSuc(List<PersonBean> list) {
        // A new popup is built from each fresh list, and selections come back through
        // onDentityClick.
        identityPopwidow = new IdentityPopwidow(mContext, list);
        identityPopwidow.setDentityListener(this);
    }

    @Override
    public void personListError(String msg) {

    }

    @Override
    public void insertMemberSuc() {
        finish();
    }

    @Override
    public void insertMemberError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onSexClick(String sex) {
        addPersonnelSexTv.setText(sex);
    }

    @Override
    public void onDentityClick(String identity, int typeId) {
        nameId = typeId;
        addPersonnelIdentityTv.setText(identity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the contact pick started by nameClick, and the resultCode is not checked.
        if (requestCode == 0) {
            // No Intent comes back, for example when the picker is left without a choice, so the
            // fields stay unchanged.
            if (null == data) {
                return;
            } else {
                String[] info = ContactUtil.getPhoneContacts(data.getData(),
                        mContext);
                // Index 0 is used as the name and index 1 as the phone.
                addPersonnelNameTv.setText(info[0]);
                addPersonnelPhoneEdt.setText(info[1]);
            }
        }
        // Called for every request code after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected AddPersonnelPresenter<IAddPersonnelView> createPresent() {
        return new AddPersonnelPresenter<>(this);
    }

}
