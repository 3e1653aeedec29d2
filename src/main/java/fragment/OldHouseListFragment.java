/*
 * A fragment that lists houses in a paged, searchable list under four tabs, numbered 1 to 4 in
 * currentTabFlag, backed by mShowList and a HouseManageListAdapter. Reloads go through the
 * presenter. Resume, tab clicks, search, clear and pull-to-refresh set pageNo to 1 and ask for
 * page one. Scrolling to the last item raises pageNo and asks for the next page. The presenter
 * answers through getPromoteList, which replaces or appends rows and sets isLoad so that a page of
 * fewer than 10 rows stops later page requests. Row clicks and the adapter's bottom buttons either
 * navigate through ARouter paths using the row's ids or call presenter actions.
 */
package fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.telletra.housemodel.R;

import details.adapter.HouseManageListAdapter;
import details.presenter.kotlin.HouseManageListPresenter;
import details.view.kotlin.IHouseManageListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lmy.com.utilslib.base.ui.fragment.BaseMvpFragment;
import lmy.com.utilslib.bean.HouseManageListBean;
import lmy.com.utilslib.dialog.DynamicDialog;
import lmy.com.utilslib.utils.CommonManger;
import lmy.com.utilslib.utils.KeyboardUtils;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

public class OldHouseListFragment extends BaseMvpFragment<IHouseManageListView, HouseManageListPresenter<IHouseManageListView>>
        implements IHouseManageListView, HouseManageListAdapter.OnBottomClickListener {

    @BindView(R.id.house_manage_title_rl)
    RelativeLayout mRlTitle;
    @BindView(R.id.house_manage_back_img)
    ImageView mImgBack;
    @BindView(R.id.house_manage_screen_et)
    EditText mEditText;
    @BindView(R.id.house_manage_screen_clear_img)
    ImageView mImgClear;
    @BindView(R.id.house_manage_house_list_sort_img)
    ImageView mImgSort;
    @BindView(R.id.house_manage_promote_ll)
    LinearLayout mLlPromote;
    @BindView(R.id.house_manage_promote_tv)
    TextView mTvPromote;
    @BindView(R.id.house_manage_promote_line)
    View mViewPromote;
    @BindView(R.id.house_manage_mine_ll)
    LinearLayout mLlMine;
    @BindView(R.id.house_manage_mine_tv)
    TextView mTvMine;
    @BindView(R.id.house_manage_mine_line)
    View mViewMine;
    @BindView(R.id.house_manage_company_ll)
    LinearLayout mLlCompany;
    @BindView(R.id.house_manage_company_tv)
    TextView mTvCompany;
    @BindView(R.id.house_manage_company_line)
    View mViewCompany;
    @BindView(R.id.house_manage_teawork_ll)
    LinearLayout mLlTeaWork;
    @BindView(R.id.house_manage_teawork_tv)
    TextView mTvTeaWork;
    @BindView(R.id.house_manage_teawork_line)
    View mViewTeaWork;
    @BindView(R.id.house_manage_house_swipe_ref)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.house_manage_house_list_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.house_manage_house_one_button_refresh)
    TextView mTvOnButtonRefresh;
    @BindView(R.id.house_manage_house_one_button_add)
    TextView mTvOnButtonAdd;

    /**
     * Selected tab, 1 by default. tabListener sets it to 1 to 4, and it is passed to the
     * presenter, the adapter and the navigation extras. Values 2 and 3 pick the house_manage
     * detail route on row click, and 4 turns the last bottom button into cancel cooperation.
     */
    private int currentTabFlag = 1;
    HouseManageListAdapter mAdapter;
    /**
     * Rows passed to the adapter in initAdapter. getPromoteList mutates this list in place and
     * then notifies mAdapter. Every click callback indexes it by the adapter position it receives.
     */
    private List<HouseManageListBean> mShowList = new ArrayList<>();
    private ImmersionBar immersionBar;

    @Override
    protected int getFragmentView() {
        return R.layout.de_fragment_house_manage_list;
    }

    @Override
    protected HouseManageListPresenter<IHouseManageListView> createPresent() {
        // The presenter gets this fragment as its view, so its results come back through
        // getPromoteList, refreshHouse and cancelCooperationSuc.
        return new HouseManageListPresenter<>(this);
    }

    @Override
    protected void initView() {

    }

    /**
     * initLoadMoreListener runs before initAdapter. This works because the scroll callbacks only
     * read mAdapter once scrolling happens, after the adapter is set.
     */
    @Override
    protected void initData() {
        initPullRefresh();
        initLoadMoreListener();
        initAdapter();
        initEditListener();
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    /**
     * Streams composed with this transformer are ended at the fragment's DESTROY event.
     */
    @Override
    public LifecycleTransformer bindLifecycle() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    /**
     * Reloads page one on every resume, so the list reflects changes made on screens opened from
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getListData();
    }

    /**
     * Resets pageNo first so that pageNum reports page one while the presenter handles the
     * request. The current search text and tab are passed along, and isLoad is decided again when
     * getPromoteList receives the result.
     */
    private void getListData() {
        pageNo = 1;
        mPresent.getHouseManageListData(mEditText.getText().toString(), currentTabFlag, true, false);
    }

    private void initAdapter() {
        mAdapter = new HouseManageListAdapter(mShowList);
        mAdapter.setCurrentType(currentTabFlag);
        mAdapter.setOnBottomClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // The footer is inflated without a parent and stays hidden until getPromoteList sees a
        // full page of 10 or more rows.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.footerview_layout, null);
        footerView.setVisibility(View.GONE);
        mAdapter.addFooterView(footerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tabs 2 and 3 open the house_manage detail with an int id and type. Tabs 1 and 4
                // open business_house_show, passing the id as a long houseId plus showType,
                // releaseId and the tab.
                if (currentTabFlag == 2 || currentTabFlag == 3) {
                    ARouter.getInstance().build("/details/house_manage").withInt("id", mShowList.get(position).getId()).withInt("type", currentTabFlag).navigation();
                } else {
                    ARouter.getInstance().build("/details/business_house_show")
                            .withInt("showType", mShowList.get(position).getType())
                            .withInt("releaseId", mShowList.get(position).getReleaseId())
                            .withLong("houseId", mShowList.get(position).getId())
                            .withInt("houseManageType", currentTabFlag)
                            .navigation();
                }

            }
        });
    }

    private void initEditListener() {
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. An empty query returns true without hiding
                // the keyboard or loading, so an empty search leaves the list unchanged.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!mEditText.getText().toString().equals("")) {
                        KeyboardUtils.hideKeyboard(mEditText);
                        getListData();
                    }
                    return true;
                }
                return false;
            }
        });
        mImgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only acts when there is text, then reloads page one without a filter.
                if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                    mEditText.setText("");
                    getListData();
                }
            }
        });
    }

    private void initPullRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike getListData, this resets isLoad before requesting, so load-more works
                // again after a refresh. The spinner is stopped in the refresh branch of
                // getPromoteList.
                isLoad = false;
                pageNo = 1;
                mPresent.getHouseManageListData(mEditText.getText().toString(), currentTabFlag, true, false);
            }
        });
    }

    /**
     * True means no further pages. It is set by getPromoteList and checked by the scroll listener
     * before asking for another page.
     */
    boolean isLoad;
    /**
     * Page index starting at 1, exposed to the presenter through pageNum.
     */
    int pageNo = 1;

    private void initLoadMoreListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the adapter's last item visible.
                // BaseQuickAdapter counts the footer in getItemCount, so with 10 rows the count is
                // 11 and lastVisibleItem must be 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    if (isLoad) {
                        return;
                    }
                    // The page is raised before the request, for example from 1 to 2, so pageNum
                    // already reports the page being fetched.
                    pageNo = pageNo + 1;
                    mPresent.getHouseManageListData(mEditText.getText().toString(), currentTabFlag, false, false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so that the idle check can compare it with the item
                // count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    @OnClick(value = {R.id.house_manage_back_img, R.id.house_manage_house_one_button_refresh,
            R.id.house_manage_house_one_button_add})
    public void otherClickListener(View view) {
        if (view.getId() == R.id.house_manage_back_img) {
            getActivity().finish();
        } else if (view.getId() == R.id.house_manage_house_one_button_refresh) {
            // Builds year-month-day without zero padding. Calendar.MONTH is zero-based, so 1 is
            // added.
            Calendar instance = Calendar.getInstance();
            String year = instance.get(Calendar.YEAR) + "";
            String month = (instance.get(Calendar.MONTH) + 1) + "";
            String day = instance.get(Calendar.DAY_OF_MONTH) + "";
            String current_date = year + "-" + month + "-" + day;
            // Refresh-all runs at most once per calendar day. When the stored date is empty or
            // differs from today, today is saved under "current_date" and every loaded row is
            // refreshed. On the same day, only a log line is written.
            if (TextUtils.isEmpty(SPUtils.getCurrentDate())) {
                SPUtils.putString("current_date", current_date);
                getRefreshData();
            } else {
                if (!SPUtils.getCurrentDate().equals(current_date)) {
                    SPUtils.putString("current_date", current_date);
                    getRefreshData();
                } else {
                    Log.i("SSSS", "刷新过了");
                }
            }


        } else if (view.getId() == R.id.house_manage_house_one_button_add) {
            // The add button opens an in-app web page route, with the page address in the pagerUrl
            // extra.
            ARouter.getInstance().build("/app/web/takeview").withString("pagerUrl", "https://h5.app.example/second/publish/0").navigation();
        }
    }

    @OnClick(value = {R.id.house_manage_promote_ll, R.id.house_manage_mine_ll, R.id.house_manage_company_ll, R.id.house_manage_teawork_ll})
    public void tabListener(View view) {
        // Every label is reset to grey and every underline is hidden before the clicked tab is
        // highlighted. The refresh-all button is shown only on tab 1.
        mTvPromote.setTextColor(getResources().getColor(R.color.color_929da3));
        mTvMine.setTextColor(getResources().getColor(R.color.color_929da3));
        mTvCompany.setTextColor(getResources().getColor(R.color.color_929da3));
        mTvTeaWork.setTextColor(getResources().getColor(R.color.color_929da3));

        mViewPromote.setVisibility(View.INVISIBLE);
        mViewMine.setVisibility(View.INVISIBLE);
        mViewCompany.setVisibility(View.INVISIBLE);
        mViewTeaWork.setVisibility(View.INVISIBLE);
        if (view.getId() == R.id.house_manage_promote_ll) {
            mTvOnButtonRefresh.setVisibility(View.VISIBLE);
            currentTabFlag = 1;
            mTvPromote.setTextColor(getResources().getColor(R.color.color_333333));
            mViewPromote.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.house_manage_mine_ll) {
            mTvOnButtonRefresh.setVisibility(View.GONE);
            currentTabFlag = 2;
            mTvMine.setTextColor(getResources().getColor(R.color.color_333333));
            mViewMine.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.house_manage_company_ll) {
            mTvOnButtonRefresh.setVisibility(View.GONE);
            currentTabFlag = 3;
            mTvCompany.setTextColor(getResources().getColor(R.color.color_333333));
            mViewCompany.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.house_manage_teawork_ll) {
            mTvOnButtonRefresh.setVisibility(View.GONE);
            currentTabFlag = 4;
            mTvTeaWork.setTextColor(getResources().getColor(R.color.color_333333));
            mViewTeaWork.setVisibility(View.VISIBLE);
        }
        // The adapter learns the new tab before page one is requested for it.
        mAdapter.setCurrentType(currentTabFlag);
        getListData();
    }

    View footerView;

    /**
     * The fragment sets pageNo before each list request, and this returns it.
     */
    @Override
    public int pageNum() {
        return pageNo;
    }

    @Override
    public void getPromoteList(List<? extends HouseManageListBean> list, int currentPage, boolean refresh) {
        // A refresh replaces all rows, for example 7 rows gives isLoad true and hides the footer.
        // Paging appends rows, for example 10 more rows keeps isLoad false and shows the footer.
        // An empty page stops paging.
        if (refresh) {
            mShowList.clear();
            mShowList.addAll(list);
            mAdapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(false);
            if (mShowList.size() < 10) {
                isLoad = true;
                footerView.setVisibility(View.GONE);
            } else {
                isLoad = false;
                footerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (list.size() > 0) {
                mShowList.addAll(list);
                // The insert start is the new size minus the added count. For example, 20 rows
                // after adding 10 notifies range 10 to 19.
                mAdapter.notifyItemRangeInserted(mShowList.size() - list.size(), list.size());
                if (list.size() < 10) {
                    isLoad = true;
                    footerView.setVisibility(View.GONE);
                } else {
                    isLoad = false;
                    footerView.setVisibility(View.VISIBLE);
                }
            } else {
                isLoad = true;
                footerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void refreshHouse() {
        ToastUtils.showShortToast("刷新成功");
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void cancelCooperationSuc() {
        ToastUtils.showShortToast("取消合作成功");
    }

    /**
     * The cooperation list and sold-out screens are both keyed by the row's releaseId, not its id.
     */
    @Override
    public void onBottomCooperationClick(int type, int position) {
        Log.i("SSSS", "查看合作");
        ARouter.getInstance().build("/details/house_manage/check_cooperation_list").withInt("id", mShowList.get(position).getReleaseId()).navigation();
    }

    @Override
    public void onBottomSoldOutClick(int type, int position) {
        ARouter.getInstance().build("/details/house_manage/sold_out").withInt("id", mShowList.get(position).getReleaseId()).navigation();
    }

    /**
     * pos is final so that the dialog callback can index mShowList. Dialog type 2 sets VIDEO_TAG
     * to 1 and starts the camera flow for the row. Any other type opens publish dynamic, passing
     * the type as "id" and the row id as "ids".
     */
    @Override
    public void onBottomDynamicClick(int type, final int pos) {
        new DynamicDialog(mContext).setOnDynamicDialogClick(new DynamicDialog.OnDynamicDialogClick() {
            @Override
            public void onDynamicDialogClick(int dialogType) {
                if (dialogType == 2) {
                    CommonManger.VIDEO_TAG = 1;
                    startCamera(mShowList.get(pos).getId());
                } else {
                    ARouter.getInstance().build("/find/publish/dynamic").withInt("id", dialogType).withInt("ids", mShowList.get(pos).getId()).navigation();
                }
            }
        });
    }

    @Override
    public void onBottomLastClick(int type, int position) {
        // Tab 4 cancels cooperation for the row's id. On the other tabs, a released row is
        // refreshed through the presenter, and an unreleased one opens promote_house with type 1
        // from tab 2 and type 2 otherwise.
        if (currentTabFlag == 4) {//取消合作
            mPresent.cancelCooperation(mShowList.get(position).getId() + "");
        } else {
            if (mShowList.get(position).getIsRelease()) {//刷新
                mPresent.refreshHouse(mShowList.get(position).getId() + "");
            } else {//推广
                ARouter.getInstance().build("/details/house_manage/promote_house")
                        .withInt("id", mShowList.get(position).getId())
                        .withInt("type", currentTabFlag == 2 ? 1 : 2)
                        .withString("saying", mShowList.get(position).getSaying())
                        .withString("remark", mShowList.get(position).getRemark()).navigation();
            }
        }
    }

    /**
     * RxPermissions emits true only when all three permissions are granted, and only then does the
     * video page open. A denial does nothing. The returned subscription is not kept, which is why
     * the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    private void startCamera(final int ids) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean grand) throws Exception {
                        if (grand) {
                            ARouter.getInstance().build("/recodeHousing/video/pager").withInt("ids", ids).navigation();
                        }
                    }
                });
    }

    /**
     * 获取需要刷新的id
     */
    private void getRefreshData() {
        // Joins the ids of every loaded row with commas, for example 3, 8 and 12 give "3,8,12".
        // With no rows loaded, the presenter is not called.
        String ids = "";
        for (int i = 0; i < mShowList.size(); i++) {
            if (ids.equals("")) {
                ids = mShowList.get(i).getId() + "";
            } else {
                ids = ids + "," + mShowList.get(i).getId() + "";
            }
        }
        if (!TextUtils.isEmpty(ids)) {
            mPresent.refreshHouse(ids);
        }
    }
}
