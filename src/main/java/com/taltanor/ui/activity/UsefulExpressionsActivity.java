/*
 * Shows the stored common phrases and lets the user add, edit or delete them. The list is
 * requested from the presenter in onResume and comes back through usefulExpressionsSuc, which
 * records the count in size and replaces the adapter's items. Tapping an item's handler builds a
 * dialog whose edit choice opens AddUsefulExpressionsActivity with that phrase, and whose delete
 * choice asks the presenter to delete it; deleteGroupTempSuc then reloads the list. The add button
 * opens the same screen with empty extras unless five phrases already exist. Because onResume
 * reloads, returning from the add or edit screen refreshes the list.
 */
package com.taltanor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.taltanor.R;
import com.taltanor.adapter.EditUsefulExpressionsAdapter;
import com.taltanor.mvp.presenter.UsefulExpressionsPresenter;
import com.taltanor.mvp.view.UsefulExpressionsView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;
import lmy.com.utilslib.bean.child.UsefulExpressionsBean;
import lmy.com.utilslib.dialog.UsefulExpressionsDialog;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * @describe：$常用语页面：添加、修改、删除
 */
public class UsefulExpressionsActivity extends BaseMvpTitleActivity<UsefulExpressionsView, UsefulExpressionsPresenter<UsefulExpressionsView>> implements UsefulExpressionsView {

  private ImmersionBar immersionBar;
  @BindView(R.id.edit_useful_express_rcy)
  RecyclerView recyclerView;
  EditUsefulExpressionsAdapter usefulExpressionsAdapter;

  UsefulExpressionsDialog usefulExpressionsDialog;
  /**
   * Count from the last successful load; it stays 0 until a load arrives, so add() lets the user
   * proceed before the list appears.
   */
  int size;

  @Override
  protected int getContentView() {
    return R.layout.chat_useful_express_activity;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, including the return from AddUsefulExpressionsActivity, so added or
    // edited phrases show up without any other callback.
    mPresent.getGroupTempList();
  }

  @Override
  protected void initTitleBar() {
    setSupportActionBar(toolbar);
    // The back arrow is shown and wired only when an action bar was actually set.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      back.setVisibility(View.VISIBLE);
      back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      });
    }
    setTitleText("常用语");
    ImmersionBar.setTitleBar(this, toolbar);

    immersionBar = ImmersionBar.with(this);
    immersionBar
        .init();
  }

  @Override
  protected void init(Bundle savedInstanceState) {

    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    // The adapter starts with null data and is filled later in usefulExpressionsSuc.
    usefulExpressionsAdapter = new EditUsefulExpressionsAdapter(null);
    recyclerView.setAdapter(usefulExpressionsAdapter);
    //item上区分发起 id 编辑删除
    usefulExpressionsAdapter.setOnItemClickListener(new EditUsefulExpressionsAdapter.OnItemDelClickListener() {
      @Override
      public void onDelStoreClick(int id, int position, String content) {
        // A new dialog is built on each tap; its callbacks capture this item's id and content.
        usefulExpressionsDialog = new UsefulExpressionsDialog(mContext);
        usefulExpressionsDialog.onAttestationdListener(new UsefulExpressionsDialog.OnAttestationdListener() {
          @Override
          public void edit() {
            Bundle bundle = new Bundle();
            //编辑bundle携带参数
            bundle.putString("details", content);
            // The numeric id is sent as a string, and tag "1" tells the add screen this is an edit
            // rather than a new phrase.
            bundle.putString("tagId", id + "");
            bundle.putString("tag", "1");
            startNextActivity(bundle, AddUsefulExpressionsActivity.class);
          }

          // Success arrives in deleteGroupTempSuc, which reloads the list.
          @Override
          public void delete() {
            //请求接口
            mPresent.deleteGroupTemp(id + "");
          }
        });
      }
    });
  }

  @Override
  protected UsefulExpressionsPresenter<UsefulExpressionsView> createPresent() {
    return new UsefulExpressionsPresenter<>(this);
  }

  @Override
  protected void initData() {

  }

  /**
   * Uses the count from the last load: with size 4 the fifth phrase can still be added, and with
   * size 5 the toast shows and nothing opens.
   */
  @OnClick({R.id.add_useful_express_tv})
  public void add() {
    //5条不能再添加
    if (size > 4) {
      ToastUtils.showShortToast("最多5条，不能再添加了哦");
      return;
    }
    // Empty extras tell AddUsefulExpressionsActivity that a new phrase is being created.
    Bundle bundle = new Bundle();
    bundle.putString("details", "");
    //tagId 如果是第一次添加，tagId传空，修改tagId传id；
    bundle.putString("tagId", "");
    //标记 tag如果是第一次添加，tag传空，修改tag传1；
    bundle.putString("tag", "");

    startNextActivity(bundle, AddUsefulExpressionsActivity.class);
  }

  @Override
  public Context onContext() {
    return mContext;
  }

  @Override
  public LifecycleTransformer bindLifecycle() {
    // Requests composed with this transformer end when the activity is destroyed.
    return bindUntilEvent(ActivityEvent.DESTROY);
  }

  /**
   * Load errors are ignored, so the list and size keep their previous values.
   */
  @Override
  public void onLoadError() {
  }

  //获取常用语列表
  @Override
  public void usefulExpressionsSuc(List<UsefulExpressionsBean> usefulExpressionsBeans) {
    //添加可以限制size
    size = usefulExpressionsBeans.size();
    // Replaces the shown items with this list.
    usefulExpressionsAdapter.setNewData(usefulExpressionsBeans);
  }

  //删除常用语成功
  @Override
  public void deleteGroupTempSuc() {
    // Reloading after a delete also updates size, so the five-phrase limit frees up again.
    mPresent.getGroupTempList();
  }
}
