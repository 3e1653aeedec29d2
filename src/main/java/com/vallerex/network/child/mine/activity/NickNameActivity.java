/*
 * Lets the user edit a nickname. The current name arrives as the intent extra nikeName, the title
 * bar's right text submits the edit, and the presenter reports back through updateSuc or
 * updateError. Blank input is rejected locally with a toast before any presenter call. On success
 * the trimmed name is saved to preferences under user_name and the screen closes.
 */
package com.vallerex.network.child.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;
import com.vallerex.network.child.presenter.NickNamePersonter;
import com.vallerex.network.child.view.NickNameView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 修改你的昵称
 */
public class NickNameActivity extends BaseMvpTitleActivity<NickNameView,
        NickNamePersonter<NickNameView>> implements NickNameView {

    /**
     * These are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.nick_name_amend_edt) EditText nickNameEdt;
    @BindView(R.id.nick_name_clear_img) ImageView nickNameClear;
    @BindView(R.id.mImgWeChat) ImageView mImgWeChat;

    /**
     * 沉浸式布局
     */
    private ImmersionBar immersionBar;

    /**
     * The presenter receives this activity as its view, so its results come back through updateSuc
     * and updateError.
     */
    @Override protected NickNamePersonter<NickNameView> createPresent() {
        return new NickNamePersonter<>(this);
    }

    @Override public Context onContext() {
        return mContext;
    }

    @Override protected void initData() {
        // The extra key is spelled nikeName. If no extra is stored under that key, getStringExtra
        // returns null and the field shows empty.
        nickNameEdt.setText(getIntent().getStringExtra("nikeName"));
    }

    /**
     * Load errors are ignored here; update failures arrive through updateError instead.
     */
    @Override public void onLoadError() {
    }

    @Override protected int getContentView() {
        return R.layout.child_activity_nick_name;
    }

    @Override protected void initTitleBar() {
        // The toolbar must be installed as the action bar first; otherwise getSupportActionBar
        // returns null and the whole block is skipped, including the submit and back handlers.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            //不显示activity标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //设置右侧文字
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText("确定");
            //右侧文字点击监听
            rightTv.setOnClickListener(new View.OnClickListener() {

                @Override public void onClick(View v) {
                    certification(); //点击确定事件
                }
            });
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    NickNameActivity.this.finish();
                }
            });
        }
        //设置标题
        setTitleText("修改昵称");

        // setTitleBar pads the toolbar for the status bar so that it is not drawn under it once
        // the immersive bar is initialised.
        ImmersionBar.setTitleBar(this, toolbar);
        //沉浸式的初始化
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override protected void init(Bundle savedInstanceState) {
    }

    @Override public LifecycleTransformer bindLifecycle() {
        // Requests bound with this transformer are disposed when the activity is destroyed, so no
        // result reaches a finished screen.
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // mImgWeChat exists only after ButterKnife.bind, so hiding it has to follow that call.
        mImgWeChat.setVisibility(View.GONE);
    }

    //清除图标点击事件
    @OnClick(R.id.nick_name_clear_img) public void clearClick() {
        nickNameEdt.setText("");
    }

    //保存点击事件
    private void certification() {
        // Trimming first means input of only spaces counts as empty; for example, three spaces
        // become an empty string and trigger the toast.
        String nickName = nickNameEdt.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showShortToast("请输入昵称");
            return;
        }
        // Only the nickname is sent; the other two arguments are passed as empty strings.
        mPresent.certification(nickName, "", "");
    }

    @Override public void updateSuc() {
        ToastUtils.showShortToast("修改成功");
        // The stored value is read from the field again at this point and trimmed the same way as
        // the submitted one.
        SPUtils.putString("user_name", nickNameEdt.getText().toString().trim());
        finish();
    }

    @Override public void updateError(String e) {
        ToastUtils.showShortToast(e);
    }
}
