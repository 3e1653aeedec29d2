/*
 * Lists the user's listings under four tabs, numbered 1 to 4 in currentTabFlag, and drives a
 * presenter that loads pages into mShowList. Every fresh load goes through getListData, which
 * resets pageNo to 1 and asks for a page with refresh true. Load more first bumps pageNo and asks
 * with refresh false, and the presenter reads the page back through pageNum. Results return
 * through getPromoteList, which replaces or appends rows and decides whether more pages exist. Row
 * buttons lead to the cooperation list, the sold-out page, the dynamic dialog, or a last action
 * that depends on the tab and the row.
 */
package details.ui.activity.house_manage;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.model_housing_details.R;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import details.adapter.HouseManageListAdapter;
import details.presenter.kotlin.HouseManageListPresenter;
import details.view.kotlin.IHouseManageListView;
import lmy.com.utilslib.base.ui.activity.BaseMvpActivity;
import lmy.com.utilslib.bean.HouseManageListBean;
import lmy.com.utilslib.dialog.BaseListWheelDialog;
import lmy.com.utilslib.dialog.DynamicDialog;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 房源管理：推广 / 我的 / 公司 / 合作 四个页签，搜索、排序、下拉刷新、加载更多、一键刷新、发布房源
 */
@Route(path = "/details/housemanage/list")
public class HouseManageListActivity extends BaseMvpActivity<IHouseManageListView, HouseManageListPresenter<IHouseManageListView>>
        implements IHouseManageListView, HouseManageListAdapter.OnBottomClickListener {
    RelativeLayout mRlTitle;
    ImageView mImgBack;
    EditText mEditText;
    ImageView mImgClear;
    ImageView mImgSort;
    LinearLayout mLlPromote;
    TextView mTvPromote;
    View mViewPromote;
    LinearLayout mLlMine;
    TextView mTvMine;
    View mViewMine;
    LinearLayout mLlCompany;
    TextView mTvCompany;
    View mViewCompany;
    LinearLayout mLlTeaWork;
    TextView mTvTeaWork;
    View mViewTeaWork;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView mRecyclerView;
    TextView mTvOnButtonRefresh;
    TextView mTvOnButtonAdd;

    /**
     * Tab number 1 to 4, in the order promote, mine, company, cooperation used by tabListener. It
     * also picks the item-click route, the adapter's type and the last-button action.
     */
    private int currentTabFlag = 1;
    /**
     * One-based page the presenter fetches, exposed through pageNum.
     */
    private int pageNo = 1;
    /**
     * Rows bound by the adapter; positions from item and button callbacks index into this list.
     */
    private final List<HouseManageListBean> mShowList = new ArrayList<>();
    private HouseManageListAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.de_fragment_house_manage_list;
    }

    @Override
    protected HouseManageListPresenter<IHouseManageListView> createPresent() {
        return new HouseManageListPresenter<>(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mAdapter = new HouseManageListAdapter(mShowList);
        // The adapter starts with tab 1 before any tab is tapped.
        mAdapter.setCurrentType(currentTabFlag);
        mAdapter.setOnBottomClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.recycler_empty_view, mRecyclerView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before the request so pageNum already reports the next page;
                // for example, after page 1 has loaded it becomes 2.
                pageNo++;
                // refresh false makes getPromoteList append the new rows instead of clearing the
                // list.
                mPresent.getHouseManageListData(mEditText.getText().toString(), currentTabFlag, false, false);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseManageListBean bean = mShowList.get(position);
                // Tabs 2 and 3 open the management page with the row id and the tab. Tabs 1 and 4
                // open the show page with the row's type, its releaseId, its id as a long and the
                // tab.
                if (currentTabFlag == 2 || currentTabFlag == 3) {
                    ARouter.getInstance().build("/details/house_manage").withInt("id", bean.getId()).withInt("type", currentTabFlag).navigation();
                } else {
                    ARouter.getInstance().build("/details/business_house_show").withInt("showType", bean.getType())
                            .withInt("releaseId", bean.getReleaseId()).withLong("houseId", bean.getId())
                            .withInt("houseManageType", currentTabFlag).navigation();
                }
            }
        });
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning false leaves other actions
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getListData();
                    return true;
                }
                return false;
            }
        });
        mImgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text and then reloading queries page 1 with an empty keyword.
                mEditText.setText("");
                getListData();
            }
        });
        mImgSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BaseListWheelDialog(mContext, Arrays.asList("默认排序", "最新发布", "价格从低到高", "价格从高到低", "面积从大到小"), "排序", "sort")
                        .setOnBaseWheelTypeSelect(new BaseListWheelDialog.OnBaseWheelTypeSelect() {
                            @Override
                            public void onBaseWheelSelectListener(String tag, int position, String value) {
                                // Position 0 (default order) sends an empty order. Any other
                                // position sends its index as a string; for example "价格从低到高" at
                                // position 2 sends "2". The list then reloads from page 1.
                                mPresent.setOrderBy(position == 0 ? "" : "" + position);
                                getListData();
                            }
                        }).showDialog();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1; the spinner is stopped later by
                // getPromoteList or onLoadError.
                getListData();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData is empty, so this is also the first load; later resumes reload to pick up
        // changes made on pages opened from this list.
        getListData();
    }

    /**
     * Single entry point for a fresh load: it sets pageNo back to 1 and passes refresh true so the
     * list is replaced.
     */
    private void getListData() {
        pageNo = 1;
        mPresent.getHouseManageListData(mEditText.getText().toString(), currentTabFlag, true, false);
    }

    /**
     * Dispatches clicks by view id: back closes, one-tap refresh refreshes every loaded row, and
     * add opens the publish route served by UploadHouseInfoActivity.
     */
    public void otherClickListener(View view) {
        if (view.getId() == R.id.house_manage_back_img) {
            finish();
        } else if (view.getId() == R.id.house_manage_house_one_button_refresh) {
            // Collects the ids of every row loaded so far, across all pages, joined with commas;
            // ids 5, 8 and 9 give "5,8,9". Nothing is sent when the list is empty.
            List<String> ids = new ArrayList<>();
            for (HouseManageListBean bean : mShowList) {
                ids.add("" + bean.getId());
            }
            if (!ids.isEmpty()) {
                mPresent.refreshHouse(TextUtils.join(",", ids));
            }
        } else if (view.getId() == R.id.house_manage_house_one_button_add) {
            ARouter.getInstance().build("/details/publish").navigation();
        }
    }

    /**
     * The tapped view is matched by identity against the four tab containers, and index i becomes
     * tab i + 1, so the third container selects tab 3. If nothing matches, currentTabFlag keeps
     * its old value and all four tabs are drawn unselected.
     */
    public void tabListener(View view) {
        TextView[] tvs = {mTvPromote, mTvMine, mTvCompany, mTvTeaWork};
        View[] lines = {mViewPromote, mViewMine, mViewCompany, mViewTeaWork};
        View[] tabs = {mLlPromote, mLlMine, mLlCompany, mLlTeaWork};
        for (int i = 0; i < tabs.length; i++) {
            boolean on = tabs[i] == view;
            if (on) {
                currentTabFlag = i + 1;
            }
            tvs[i].setTextColor(getResources().getColor(on ? R.color.color_333333 : R.color.color_929da3));
            lines[i].setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        }
        // The one-tap refresh button shows only on tab 1.
        mTvOnButtonRefresh.setVisibility(currentTabFlag == 1 ? View.VISIBLE : View.GONE);
        // The adapter gets the new tab before the reload so the incoming rows are bound with that
        // tab's type.
        mAdapter.setCurrentType(currentTabFlag);
        getListData();
    }

    @Override
    public int pageNum() {
        return pageNo;
    }

    @Override
    public void getPromoteList(List<? extends HouseManageListBean> list, int currentPage, boolean refresh) {
        // The spinner stops whichever path started the load: pull, search, tab or load more.
        swipeRefreshLayout.setRefreshing(false);
        if (refresh) {
            mShowList.clear();
        }
        mShowList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // A page with fewer than 10 rows is treated as the last one and ends load more. With 23
        // rows the pages come back as 10, 10 and 3, and the 3 ends it. With exactly 20 rows it
        // takes a third, empty request to end.
        if (list.size() < 10) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void refreshHouse() {
        // After a refresh succeeds, the list reloads from page 1.
        ToastUtils.showShortToast("刷新成功");
        getListData();
    }

    @Override
    public void cancelCooperationSuc() {
        ToastUtils.showShortToast("取消合作成功");
        // After cooperation is cancelled, the reload from page 1 drops the cancelled row if the
        // server no longer returns it.
        getListData();
    }

    @Override
    public Context onContext() {
        return this;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Requests bound with this transformer are disposed when the activity is destroyed.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onLoadError() {
        // Only the spinner is reset; the rows and pageNo stay as they were.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onBottomCooperationClick(int type, int position) {
        // Passes the row's releaseId as "id", which CooperationListActivity sends as the listing
        // id.
        ARouter.getInstance().build("/details/house_manage/check_cooperation_list").withInt("id", mShowList.get(position).getReleaseId()).navigation();
    }

    @Override
    public void onBottomSoldOutClick(int type, int position) {
        // Passes the releaseId as "id", which HouseSoldOutActivity's injector copies into its
        // releaseId field.
        ARouter.getInstance().build("/details/house_manage/sold_out").withInt("id", mShowList.get(position).getReleaseId()).navigation();
    }

    @Override
    public void onBottomDynamicClick(int type, final int position) {
        new DynamicDialog(mContext).setOnDynamicDialogClick(new DynamicDialog.OnDynamicDialogClick() {
            @Override
            public void onDynamicDialogClick(int dialogType) {
                // Dialog type 2 opens the video route served by VideoRecordActivity, and other
                // types open the dynamic publish route. Both receive the dialog type as "id" and
                // the row's id as "ids".
                ARouter.getInstance().build(dialogType == 2 ? "/recodeHousing/video/pager" : "/find/publish/dynamic")
                        .withInt("id", dialogType).withInt("ids", mShowList.get(position).getId()).navigation();
            }
        });
    }

    @Override
    public void onBottomLastClick(int type, int position) {
        HouseManageListBean bean = mShowList.get(position);
        // On tab 4 the button cancels cooperation. On other tabs, a released row is refreshed and
        // an unreleased row opens the promote page.
        if (currentTabFlag == 4) {
            mPresent.cancelCooperation("" + bean.getId());
        } else if (bean.getIsRelease()) {
            mPresent.refreshHouse("" + bean.getId());
        } else {
            // The promote page gets type 1 from tab 2 and type 2 from any other tab, plus the
            // row's saying and remark; PromoteHouseActivity's injector reads these back.
            ARouter.getInstance().build("/details/house_manage/promote_house").withInt("id", bean.getId())
                    .withInt("type", currentTabFlag == 2 ? 1 : 2).withString("saying", bean.getSaying())
                    .withString("remark", bean.getRemark()).navigation();
        }
    }
}
