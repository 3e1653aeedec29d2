/*
 * Shows the list of staff members with pull-to-refresh, a delete action on each row and an add
 * button in the header. The presenter does all loading and deleting, then reports back through
 * getMemberSuc/getMemberError and deleteMemberSuc/deleteMemberError. The list field is shared
 * state: each fetch replaces it, and each successful delete removes one entry by index. Data is
 * fetched in onResume, so the list also reloads on return from AddPersonnelActivity.
 */
package com.vallerex.network.child.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;
import com.vallerex.network.child.R2;
import com.vallerex.network.child.mine.adapter.ProjectPersonnelAdapter;
import com.vallerex.network.child.presenter.ProjectPersonnelPresenter;
import com.vallerex.network.child.view.ProjectPersonnelView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;
import lmy.com.utilslib.bean.child.WorkerBean;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * Description：工作人员
 */
public class ProjectPersonnelActivity extends BaseMvpTitleActivity<ProjectPersonnelView, ProjectPersonnelPresenter<ProjectPersonnelView>> implements ProjectPersonnelView {
  @BindView(R2.id.project_personnel_recycler)
  RecyclerView recyclerView;
  @BindView(R2.id.swipe_layout)
  SwipeRefreshLayout swipeRefreshLayout;

  ProjectPersonnelAdapter adapter;
  List<WorkerBean> list = new ArrayList<>();
  private ImmersionBar immersionBar;

  @Override
  protected ProjectPersonnelPresenter<ProjectPersonnelView> createPresent() {
    return new ProjectPersonnelPresenter<>(this);
  }

  @Override
  protected int getContentView() {
    return R.layout.child_project_personnel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields after super.onCreate; binding searches the window, so the
    // required ids must exist by then.
    ButterKnife.bind(this);
  }

  @Override
  protected void initTitleBar() {
    setSupportActionBar(toolbar);
    // The right text button and the back arrow are wired only when the action bar exists; the
    // title and status bar setup below run either way.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      rightTv.setVisibility(View.VISIBLE);
      rightTv.setText("添加");
      rightTv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          startNextActivity(AddPersonnelActivity.class);
        }
      });
      back.setVisibility(View.VISIBLE);
      back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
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
  protected void init(Bundle savedInstanceState) {
    initPullRefresh();
    initAdapter();
  }

  private void initPullRefresh() {
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The spinner started by the pull is stopped in getMemberSuc or getMemberError.
        mPresent.requestData();
      }
    });
  }

  private void initAdapter() {
    // Starts with no data; rows arrive through setNewData once the first fetch succeeds.
    adapter = new ProjectPersonnelAdapter(null);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new ProjectPersonnelAdapter.OnItemClickListener() {
      @Override
      public void onlinePersonClick(int memberId, String nickName, int index) {
        // memberId is sent as a string, and index is the row position that the presenter hands
        // back to deleteMemberSuc.
        mPresent.deleteMember(memberId + "", index);
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, including the first display and each return from another screen, so
    // the list is always fetched again.
    mPresent.requestData();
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
    // Requests tied to this transformer are disposed when the activity is destroyed, so callbacks
    // do not reach a dead view.
    return this.bindUntilEvent(ActivityEvent.DESTROY);
  }

  @Override
  public void getMemberSuc(List<WorkerBean> list) {
    swipeRefreshLayout.setRefreshing(false);
    // Keeps the same list object that is given to the adapter, so deleteMemberSuc removes rows
    // from the data the adapter shows.
    this.list = list;
    adapter.setNewData(list);
  }

  @Override
  public void getMemberError(String msg) {
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void deleteMemberSuc(int index) {
    // Removes the row at index and redraws the whole list; for example, deleting index 2 of 5 rows
    // leaves 4, and the later rows shift up by one.
    list.remove(index);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void deleteMemberError(String msg) {
    // The presenter's error message is shown as a short toast, and the list is left unchanged.
    ToastUtils.showShortToast(msg);
  }
}
