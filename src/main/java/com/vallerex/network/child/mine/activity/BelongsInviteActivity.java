/*
 * Shows the company this account belongs to, using a name, avatar, invite time and id passed as
 * Intent extras, and drives the request to end that link. apply collects a number in a dialog and
 * calls friendUnbind. On success, the id returned replaces did and a countdown panel replaces the
 * apply button. Tapping the countdown label after the wait is over opens an SMS-code dialog and
 * sends operation "2". Cancel sends operation "3". friendUnbindOperateSuc either restores the
 * apply button (for "3") or closes the screen.
 */
package com.vallerex.network.child.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;
import com.vallerex.network.child.presenter.BelongsInvitePresenter;
import com.vallerex.network.child.view.BelongsInviteView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;
import lmy.com.utilslib.dialog.ApplyRelieveDialog;
import lmy.com.utilslib.dialog.SmsVerifyDialog;
import lmy.com.utilslib.utils.DateUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.RoundAngleImageView;

/**
 * 所属公司
 */

public class BelongsInviteActivity extends BaseMvpTitleActivity<BelongsInviteView,
        BelongsInvitePresenter<BelongsInviteView>>
        implements BelongsInviteView {

    ApplyRelieveDialog applyRelieveDialog;

    private ImmersionBar immersionBar;
    @BindView(R.id.invite_belongs_head)
    RoundAngleImageView head;
    @BindView(R.id.invite_belongs_name)
    TextView name;
    @BindView(R.id.apply_relieve_tv)
    TextView relieveTv;
    @BindView(R.id.belongs_invite_time)
    TextView timeTv;
    @BindView(R.id.belongs_invite_ly)
    LinearLayout inviteLy;
    /**
     * Read from Intent extras in init, and any of them is null when its extra is absent.
     */
    String inviteName, inviteAvatar, inviteTime, inviteId;
    SmsVerifyDialog smsVerifyDialog;

    @Override
    protected BelongsInvitePresenter<BelongsInviteView> createPresent() {
        return new BelongsInvitePresenter<>(this);
    }

    @OnClick(R.id.apply_relieve_tv)
    public void apply() {
        // The number entered in the dialog goes to friendUnbind, whose success arrives in
        // friendUnbindSuc.
        new ApplyRelieveDialog(mContext).setPersonNumberListener(new ApplyRelieveDialog.OnPersonNumberListener() {
            @Override
            public void goPersonNumber(String number) {
                mPresent.friendUnbind(number);
            }
        });
    }

    /**
     * Id sent with every friendUnbindOperate call. It starts as inviteId and is replaced by the id
     * from friendUnbindSuc.
     */
    String did;

    @OnClick(R.id.belongs_invite_cancel)
    public void cancel() {
        // Cancelling needs no SMS code, so an empty string is sent with operation type "3".
        mPresent.friendUnbindOperate("", did, "3");
    }

    @OnClick(R.id.belongs_invite_time)
    public void relieve() {
        // Acts only when the label reads exactly "确认解除", so taps while it shows "剩余…" do nothing.
        if (timeTv.getText().toString().equals("确认解除")) {
            smsVerifyDialog = new SmsVerifyDialog(mContext);
            smsVerifyDialog.setPersonNumberListener(new SmsVerifyDialog.OnPersonNumberListener() {
                @Override
                public void goPersonNumber(String number) {
                    // The code entered in the SMS dialog is sent with type "2", and success then
                    // toasts and finishes.
                    mPresent.friendUnbindOperate(number, did, "2");
                }
            });
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.child_belongs_invite_activity;
    }

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        setTitleText("所属公司");
        ImmersionBar.setTitleBar(this, toolbar);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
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
    protected void init(Bundle savedInstanceState) {
        inviteName = getIntent().getStringExtra("inviteName");
        inviteAvatar = getIntent().getStringExtra("inviteAvatar");
        inviteTime = getIntent().getStringExtra("inviteTime");
        inviteId = getIntent().getStringExtra("inviteId");
        // Lets cancel and relieve work on an invite opened from extras, without a prior
        // friendUnbind call.
        did = inviteId;
        // An existing invite time means a request is already pending, so the countdown panel is
        // shown instead of the apply button.
        if (!TextUtils.isEmpty(inviteTime)) {
            // Adds 1000*60*60*24 = 86,400,000 to the parsed time (24 hours if the value is in
            // milliseconds). A non-numeric extra makes Long.parseLong throw.
            if (DateUtils.timeActivityHour(Long.parseLong(inviteTime) + 1000 * 60 * 60 * 24).equals("已结束")) {
                timeTv.setText("确认解除");
            } else {
                timeTv.setText("剩余" + DateUtils.timeActivityHour(Long.parseLong(inviteTime) + 1000 * 60 * 60 * 24));
            }
            inviteLy.setVisibility(View.VISIBLE);
            relieveTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        name.setText(inviteName);
        // Resized to a 74dp square converted to pixels before it goes into the round image view.
        Glide.with(mContext).load(inviteAvatar).override(Utils.dip2px(74), Utils.dip2px(74)).into(head);
    }

    @Override
    public void friendUnbindSuc(String id) {
        // The returned id passes through Utils.rvZeroAndDot before being stored for later operate
        // calls.
        did = Utils.rvZeroAndDot(id);
        // A fixed label is shown because the request has just started, rather than one computed
        // from a time.
        timeTv.setText("剩余24小时");
        inviteLy.setVisibility(View.VISIBLE);
        relieveTv.setVisibility(View.GONE);
    }

    @Override
    public void friendUnbindOperateSuc(String type) {
        // Type "3" (cancel) returns to the apply button, and any other type means the link was
        // ended, so the screen closes.
        if (type.equals("3")) {
            inviteLy.setVisibility(View.GONE);
            relieveTv.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShortToast("解除关系成功");
            finish();
        }
    }
}
