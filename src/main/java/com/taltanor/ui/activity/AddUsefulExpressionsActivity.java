/*
 * Lets the user write a frequently used phrase, either a new one or an edit of an existing one,
 * and save it through AddUsefulExpressionsPresenter. init reads the details, tagId and tag extras
 * and sets up a list of phrases. initData asks the presenter for that list and pre-fills the input
 * with details. Tapping a listed phrase copies it into the input for editing. The confirm button
 * sends the trimmed text to updateGroupTemp or addGroupTemp, and the presenter's success callbacks
 * show a toast and close the screen.
 */
package com.taltanor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.taltanor.R;
import com.taltanor.R2;
import com.taltanor.adapter.UsefulExpressionsAdapter;
import com.taltanor.mvp.presenter.AddUsefulExpressionsPresenter;
import com.taltanor.mvp.view.AddUsefulExpressionsView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;
import lmy.com.utilslib.bean.child.UsefulExpressionsBean;
import lmy.com.utilslib.utils.KeyboardUtils;
import lmy.com.utilslib.utils.ToastUtils;

public class AddUsefulExpressionsActivity extends BaseMvpTitleActivity<AddUsefulExpressionsView, AddUsefulExpressionsPresenter<AddUsefulExpressionsView>> implements AddUsefulExpressionsView {

    @BindView(R2.id.inputEdt)
    EditText inputEdt;
    @BindView(R2.id.useful_recycle_view)
    RecyclerView usefulRecycleView;
    private ImmersionBar immersionBar;
    /**
     * These are intent extras read in init: details pre-fills the input, tagId names the entry to
     * update, and tag chooses between update and add.
     */
    String details;
    String tagId;
    String tag;

    UsefulExpressionsAdapter usefulExpressionsAdapter;

    @Override
    protected AddUsefulExpressionsPresenter<AddUsefulExpressionsView> createPresent() {
        return new AddUsefulExpressionsPresenter<>(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.chat_add_useful_activity;
    }


    @Override
    protected void initTitleBar() {

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //去掉默认的标题
            actionBar.setDisplayShowTitleEnabled(false);

            // The confirm and back buttons are set up only when an action bar exists; the title
            // text and immersive status bar below are applied either way.
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText("确定");
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming first means input made only of spaces, such as "   ", becomes empty
                    // and is rejected with a toast before any request is sent.
                    String trim = inputEdt.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtils.showShortToast("文本内容不能为空哦");
                        return;
                    }
                    KeyboardUtils.hideKeyboard(inputEdt);
                    // Tag "1" updates entry tagId; any other tag adds a new phrase.
                    switch (tag) {
                        case "1":
                            mPresent.updateGroupTemp(trim, tagId);
                            break;
                        default:
                            mPresent.addGroupTemp(trim);
                    }

                }

            });
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        setTitleText("编辑");
        ImmersionBar.setTitleBar(this, toolbar);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        details = getIntent().getStringExtra("details");
        tagId = getIntent().getStringExtra("tagId");
        tag = getIntent().getStringExtra("tag");
        usefulRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; getSystemTempSuc fills it once the presenter's list request
        // succeeds.
        usefulExpressionsAdapter = new UsefulExpressionsAdapter(null);
        usefulRecycleView.setAdapter(usefulExpressionsAdapter);
        usefulExpressionsAdapter.setOnItemClickListener(new UsefulExpressionsAdapter.OnItemDelClickListener() {
            @Override
            public void onDelStoreClick(int position, int id, String itemDate) {
                inputEdt.setText(itemDate);
                inputEdt.setSelection(itemDate.length());
                inputEdt.setFocusable(true);
                inputEdt.setFocusableInTouchMode(true);
                KeyboardUtils.showKeyboard(inputEdt);
            }
        });
    }

    @Override
    protected void initData() {

        mPresent.getSystemTempList();
        // details is read in init, so this step depends on init running first. With no details,
        // the input keeps whatever the layout gave it.
        if (!TextUtils.isEmpty(details)) {
            inputEdt.setText(details);
            inputEdt.setSelection(details.length());
        }
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Presenter requests bound with this stop when the activity is destroyed, so a late
        // response does not call back into a finished screen.
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void addUsefulExpressionsSuc() {
        ToastUtils.showShortToast("添加成功");
        finish();
    }

    @Override
    public void updateGroupTempSuc() {
        ToastUtils.showShortToast("修改成功");
        finish();
    }

    @Override
    public void getSystemTempSuc(List<UsefulExpressionsBean> usefulExpressionsBeans) {
        usefulExpressionsAdapter.setNewData(usefulExpressionsBeans);
    }
}
