/*
 * Shows a paged, searchable list of rental house listings across four tabs, and sends taps on rows
 * and row buttons to other screens or to presenter actions. Every load goes through
 * mPresent.getHouseManageListData with the search text and currentTabFlag. The view callbacks
 * getPromoteList and onLoadError take the outcome and update the shared paging state, pageNo and
 * isLoad. Resume, search, clear, tab switch and pull-to-refresh all restart at page 1, while
 * scrolling to the last item asks for the next page. mShowList is owned here and handed to the
 * adapter, so it is changed in place and the adapter is told of each change.
 */
package fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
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
import com.telletra.housemodel.R2;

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

/**
 * Serves both as the MVP view for HouseManageListPresenter and as the adapter's bottom-button
 * listener, so row button taps arrive in the onBottom methods with the row position.
 */
public class RentHouseListFragment extends BaseMvpFragment<IHouseManageListView, HouseManageListPresenter<IHouseManageListView>> implements IHouseManageListView, HouseManageListAdapter.OnBottomClickListener {

    @BindView(R2.id.house_manage_title_rl)
    RelativeLayout mRlTitle;
    @BindView(R2.id.house_manage_back_img)
    ImageView mImgBack;
    @BindView(R2.id.house_manage_screen_et)
    EditText mEditText;
    @BindView(R2.id.house_manage_screen_clear_img)
    ImageView mImgClear;
    @BindView(R2.id.house_manage_house_list_sort_img)
    ImageView mImgSort;
    @BindView(R2.id.house_manage_promote_ll)
    LinearLayout mLlPromote;
    @BindView(R2.id.house_manage_promote_tv)
    TextView mTvPromote;
    @BindView(R2.id.house_manage_promote_line)
    View mViewPromote;
    @BindView(R2.id.house_manage_mine_ll)
    LinearLayout mLlMine;
    @BindView(R2.id.house_manage_mine_tv)
    TextView mTvMine;
    @BindView(R2.id.house_manage_mine_line)
    View mViewMine;
    @BindView(R2.id.house_manage_company_ll)
    LinearLayout mLlCompany;
    @BindView(R2.id.house_manage_company_tv)
    TextView mTvCompany;
    @BindView(R2.id.house_manage_company_line)
    View mViewCompany;
    @BindView(R2.id.house_manage_teawork_ll)
    LinearLayout mLlTeaWork;
    @BindView(R2.id.house_manage_teawork_tv)
    TextView mTvTeaWork;
    @BindView(R2.id.house_manage_teawork_line)
    View mViewTeaWork;
    @BindView(R2.id.house_manage_house_swipe_ref)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.house_manage_house_list_rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.house_manage_house_one_button_refresh)
    TextView mTvOnButtonRefresh;
    @BindView(R2.id.house_manage_house_one_button_add)
    TextView mTvOnButtonAdd;
    View footerView;

    HouseManageListAdapter mAdapter;
    /**
     * Selected tab, 1 to 4 as set in tabListener, starting at 1 for the first tab; it goes with
     * every list request and to the adapter, and it decides which screen a row tap opens and what
     * the last row button does.
     */
    private int currentTabFlag = 1;
    /**
     * The adapter is built on this very instance, so it is only cleared and appended to, never
     * replaced.
     */
    private List<HouseManageListBean> mShowList = new ArrayList<>();

    /**
     * Page being requested, starting at 1; load-more raises it and onLoadError lowers it again
     * when a later page fails.
     */
    int pageNo = 1;

    /**
     * True means no further page is expected, or one is on its way, so scrolling to the bottom
     * sends no request.
     */
    boolean isLoad;

    private ImmersionBar immersionBar;

    @Override
    protected HouseManageListPresenter<IHouseManageListView> createPresent() {
        return new HouseManageListPresenter<>(this);
    }

    @Override
    protected int getFragmentView() {
        return R.layout.de_fragment_house_manage_list;
    }


    @Override
    protected void initView() {
    }


    @Override
    protected void initData() {
        // Runs once after the views are bound; it requests no data, because onResume makes the
        // first load.
        initPullRefresh();
        initLoadMoreListener();
        initAdapter();
        initEditListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so changes made on screens opened from here show on
        // return.
        getListData();
    }

    private void getListData() {
        pageNo = 1;
        // Same request as pull-to-refresh; the third argument is true here and false for
        // load-more. isLoad is not reset here but is set again when getPromoteList receives the
        // refreshed page.
        mPresent.getHouseManageListData(mEditText.getText().toString(), currentTabFlag, true, true);
    }

    private void initAdapter() {
        mAdapter = new HouseManageListAdapter(mShowList,"rent");
        mAdapter.setCurrentType(currentTabFlag);
        mAdapter.setOnBottomClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        // Inflated with no parent and hidden until a full page suggests more may follow. It counts
        // as an adapter item, which the load-more check depends on.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.footerview_layout, null);
        footerView.setVisibility(View.GONE);
        mAdapter.addFooterView(footerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Tabs 2 and 3 open the management detail screen with the tab as its type; tabs 1
                // and 4 open the rental detail screen with the row's type, release id and house
                // id.
                if (currentTabFlag == 2 || currentTabFlag == 3) {
                    ARouter.getInstance().build("/details/house_manage")
                            .withInt("id",mShowList.get(i).getId())
                            .withInt("type", currentTabFlag).withString("tag", "rent").navigation();
                    return;
                }
                ARouter.getInstance()
                        .build("/details/rent")
                        .withInt("showType" , mShowList.get(i).getType())
                        .withInt("releaseId" ,mShowList.get(i).getReleaseId() )
                        .withLong("houseId", mShowList.get(i).getId())
                        .withInt("houseManageType", currentTabFlag)
                        .navigation();
            }
        });
    }

    private void initEditListener() {
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. With an empty box it still
                // returns true but reloads nothing; any other action returns false and is left to
                // default handling.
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
            public void onClick(View view) {
                // Reloads only when there was text to clear, so tapping on an empty box sends no
                // request.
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
                // Unlike getListData, this clears isLoad at once, so load-more is open again even
                // before the refreshed page arrives.
                isLoad = false;
                pageNo = 1;
                mPresent.getHouseManageListData(mEditText.getText().toString(), currentTabFlag, true, true);
            }
        });
    }

    private void initLoadMoreListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated by onScrolled and read once scrolling stops.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The item count includes the footer. With 10 rows it is 11, so a load starts when
                // scrolling stops with position 10, the footer, as the last visible item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    if (isLoad) {
                        return;
                    }
                    // isLoad is held until the page comes, so scrolling again meanwhile asks for
                    // nothing. pageNo is raised before the call because the presenter reads it
                    // through pageNum().
                    isLoad = true;
                    pageNo += 1;
                    mPresent.getHouseManageListData(mEditText.getText().toString(), currentTabFlag, false, true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set in initAdapter.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }


    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Anything the presenter binds with this transformer stops when the fragment is destroyed.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }


    @Override
    public void onLoadError() {
        // Stops the spinner for any failed request, first page or later.
        swipeRefreshLayout.setRefreshing(false);
        // A failed later page is asked for again on the next scroll.
        if (pageNo > 1) {
            pageNo -= 1;
            isLoad = false;
        }
    }


    @OnClick({R2.id.house_manage_back_img, R2.id.house_manage_house_one_button_refresh, R2.id.house_manage_house_one_button_add})
    public void otherClickListener(View view) {
        // Reached through the click listeners set up by the view binding for the back, refresh and
        // add views.
        if (view.getId() == R.id.house_manage_back_img) {
            getActivity().finish();
        } else if (view.getId() == R.id.house_manage_house_one_button_refresh) {
            //刷新
            Calendar calendar = Calendar.getInstance();
            // Builds today as year-month-day without zero padding; for example, month 3 and day 5
            // give the suffix "-3-5".
            String year = "" + calendar.get(Calendar.YEAR);
            String month = "" + (calendar.get(Calendar.MONTH) + 1);
            String day = "" + calendar.get(Calendar.DAY_OF_MONTH);
            final String date = year + "-" + month + "-" + day;

            // The one-tap refresh runs at most once per calendar day. Today's date is stored
            // before the request goes out, so a second tap on the same day only logs. Both an
            // empty stored value and a different stored date lead to a refresh.
            if (TextUtils.isEmpty(SPUtils.getCurrentDate())) {
                SPUtils.putString("current_date", date);
                getRefreshData();
            } else if (!SPUtils.getCurrentDate().equals(date)) {
                SPUtils.putString("current_date", date);
                getRefreshData();
            } else {
                Log.i("SSSS", "刷新过了");
            }
        } else if (view.getId() == R.id.house_manage_house_one_button_add) {
            //发布
            ARouter.getInstance().build("/app/web/takeview").withString("pagerUrl", "https://h5.rental-app.example/lease/publish/0").navigation();
        }
    }

    @OnClick({R2.id.house_manage_promote_ll, R2.id.house_manage_mine_ll, R2.id.house_manage_company_ll, R2.id.house_manage_teawork_ll})
    public void tabListener(View view) {
        // Every tab is first set to the unselected look, then the tapped one is highlighted below.
        mTvPromote.setTextColor(getResources().getColor(R.color.color_929da3));
        mTvMine.setTextColor(getResources().getColor(R.color.color_929da3));
        mTvCompany.setTextColor(getResources().getColor(R.color.color_929da3));
        mTvTeaWork.setTextColor(getResources().getColor(R.color.color_929da3));
        mViewPromote.setVisibility(View.INVISIBLE);
        mViewMine.setVisibility(View.INVISIBLE);
        mViewCompany.setVisibility(View.INVISIBLE);
        mViewTeaWork.setVisibility(View.INVISIBLE);

        // The one-tap refresh button is shown only on tab 1. A view id matching none of the four
        // leaves the tab unchanged but still reloads.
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
        // The adapter gets the new tab before the reload, so rows drawn for the new data use it.
        mAdapter.setCurrentType(currentTabFlag);
        getListData();
    }

    @Override
    public int pageNum() {
        return pageNo;
    }

    @Override
    public void getPromoteList(List<? extends HouseManageListBean> list, int currentPage, boolean isRefresh) {
        // A refresh replaces the whole list, and a list of fewer than 10 means no further page.
        // With 7 rows isLoad becomes true and the footer hides; with 10 the footer shows and the
        // next scroll asks for page 2.
        if (isRefresh) {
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
            // A later page is appended. With 10 rows held and 4 new ones, the insert starts at 14
            // minus 4, position 10, for 4 items; since 4 is under 10, loading stops. An empty page
            // stops loading too.
            if (list.size() > 0) {
                mShowList.addAll(list);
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
    public void cancelCooperationSuc() {
        ToastUtils.showShortToast("取消合作成功");
    }

    @Override
    public void onBottomCooperationClick(int section, int position) {
        //查看合作
        Log.i("SSSS", "查看合作");
        ARouter.getInstance().build("/details/house_manage/check_cooperation_list").withInt("id", mShowList.get(position).getReleaseId()).navigation();
    }

    @Override
    public void onBottomSoldOutClick(int section, int position) {
        //租约下架
        ARouter.getInstance().build("/details/house_manage/sold_out").withInt("id", mShowList.get(position).getReleaseId()).navigation();
    }

    @Override
    public void onBottomDynamicClick(int section, final int pos) {
        //发动态
        final DynamicDialog dynamicDialog = new DynamicDialog(mContext);
        dynamicDialog.setOnDynamicDialogClick(new DynamicDialog.OnDynamicDialogClick() {
            @Override
            public void onDynamicDialogClick(int choice) {
                if (choice == 2) {
                    //拍摄
                    CommonManger.VIDEO_TAG = 1;
                    startCamera(mShowList.get(pos).getId());
                } else {
                    //发布
                    ARouter.getInstance().build("/details/house_manage/publish_dynameic")
                            .withInt("id",choice)
                            .withInt("ids", mShowList.get(pos).getId())
                            .navigation();
                }
            }
        });
    }

    @Override
    public void onBottomLastClick(int section, int position) {
        // On tab 4 the last button cancels cooperation. On the other tabs it refreshes a row
        // already released, or else opens promotion with type 1 from tab 2 and type 2 from tabs 1
        // and 3. Success shows as a toast through refreshHouse or cancelCooperationSuc.
        if (currentTabFlag == 4) {
            //合作列表，表示取消合作
            mPresent.cancelCooperation("" + mShowList.get(position).getId());
        } else {
            if (mShowList.get(position).getIsRelease()) {
                //已经发布过了，就是单独的刷新
                mPresent.refreshHouse("" + mShowList.get(position).getId());
            } else {
                //进行推广
                ARouter.getInstance().build("/details/house_manage/promote_house")
                        .withInt("id", mShowList.get(position).getId())
                        .withInt("type", currentTabFlag == 2 ? 1 : 2)
                        .withString("saying", mShowList.get(position).getSaying())
                        .withString("remark", mShowList.get(position).getRemark()).navigation();
            }
        }
    }

    /**
     * All three permissions are asked for together, and RxPermissions emits true only if every one
     * is granted; on denial nothing happens. The subscription is not kept, hence the suppressed
     * CheckResult warning.
     */
    @SuppressLint("CheckResult")
    private void startCamera(final int ids) {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.request(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            ARouter.getInstance().build("/recodeHousing/video/pager").withInt("ids", ids).navigation();
                        }
                    }
                });
    }

    /**
     * Joins the ids of every loaded row with commas; for example, ids 4, 9 and 12 give "4,9,12".
     * Only pages fetched so far are included, and with no rows no request is sent.
     */
    private void getRefreshData() {
        String ids = "";
        for (int i = 0; i < mShowList.size(); i++) {
            if (ids.equals("")) {
                ids = "" + mShowList.get(i).getId();
            } else {
                ids = ids + "," + mShowList.get(i).getId();
            }
        }
        if (!TextUtils.isEmpty(ids)) {
            mPresent.refreshHouse(ids);
        }
    }
}
