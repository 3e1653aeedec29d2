/*
 * Paged house list with search, filter menus, pull-to-refresh and load-more. Filters live in one
 * request map that persists across loads: filter edits it, and load adds the city, account, type
 * and page before each request. reload goes back to page 1 and replaces the list, while load-more
 * raises pageNo and appends; getInitListDate handles both and decides whether more pages remain.
 * Each menu button goes through ask, which records the label and key the next menu response
 * belongs to, before screen fetches the options and getScreenDate shows them.
 */
package details.ui.activity.second;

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
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.model_housing_details.R;
import com.vallerex.network.child.view.SecondHouseListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import details.adapter.SecondHouseListAdapter;
import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.bean.find.FindSachaMoreBean;
import lmy.com.utilslib.dialog.BaseListWheelDialog;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 二手房（showType 1）、商铺（2）、写字楼（3）列表：搜索、区域/户型/价格/更多/排序筛选、下拉刷新、加载更多。
 * 租房列表 RentHouseListActivity 换用 RentHouseListPresenter 取数据
 */
@Route(path = "/details/secondehouse/list")
public class SecondHouseListActivity extends BaseActivity implements SecondHouseListView {
    /**
     * init uses mScreenEt, mRvList and swipeRefreshLayout, and onResume uses mTvLocation, so these
     * must be assigned before those methods run.
     */
    public LinearLayout mTitleLl;
    public EditText mScreenEt;
    public ImageView mClearImg;
    public TextView mTvLocation;
    public LinearLayout mScreenLl;
    public LinearLayout mAreaScreenLl;
    public TextView mAreaScreenTv;
    public ImageView mAreaScreenImg;
    public LinearLayout mDoorModelLl;
    public TextView mDoorModelScreenTv;
    public ImageView mDoorModelScreenImg;
    public LinearLayout mPriceScreenLl;
    public TextView mPriceScreenTv;
    public ImageView mPriceScreenImg;
    public LinearLayout mMoreScreenLl;
    public TextView mMoreScreenTv;
    public ImageView mMoreScreenImg;
    public ImageView mSortImg;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView mRvList;

    /**
     * Read once from the "showType" extra, defaulting to 1. It is sent as "type" on each list
     * request and passed to the adapter.
     */
    protected int showType;
    /**
     * 1-based page index. reload sets it back to 1, and load-more adds one before requesting.
     */
    protected int pageNo = 1;
    protected final List<EstateListBean> estateList = new ArrayList<>();
    /**
     * Filter values keyed by request field name, plus the fixed fields that load writes. Entries
     * stay until filter removes them, so filters chosen in different menus add up.
     */
    private final Map<String, Object> map = new HashMap<>();
    private SecondHouseListAdapter mAdapter;
    /**
     * City id captured in init. onResume compares it with the stored city to detect a change made
     * elsewhere.
     */
    private String cityId;
    /**
     * Target of the pending menu response: the label to update (null for sort). screenKey and
     * screenName hold the filter key and the reset name; all three are set by ask.
     */
    private TextView screenTv;
    private String screenKey;
    private String screenName;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_second_house_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        showType = getIntent().getIntExtra("showType", 1);
        cityId = SPUtils.getCityId();
        mScreenEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Other editor actions return false so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = mScreenEt.getText().toString().trim();
                    // Blank or whitespace-only input removes the name filter instead of sending an
                    // empty string.
                    filter("buildingGroupName", TextUtils.isEmpty(text) ? null : text);
                    reload();
                    return true;
                }
                return false;
            }
        });
        mAdapter = new SecondHouseListAdapter(estateList, showType);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.recycler_empty_view, mRvList);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before loading so the request asks for the next page; getInitListDate
                // then appends because isFresh is false.
                pageNo++;
                load(false);
            }
        }, mRvList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // estateList is the adapter's own data, so the position indexes it directly.
                open(estateList.get(position));
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
    }

    @Override
    protected void initData() {
        load(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the label follows the stored city even when nothing reloads.
        mTvLocation.setText(SPUtils.getCityName());
        // A different stored city, such as one picked after setLocation, restarts from page 1.
        // Returning with the same city keeps the list as it was.
        if (!cityId.equals(SPUtils.getCityId())) {
            cityId = SPUtils.getCityId();
            reload();
        }
    }

    /**
     * Every change of filter or city goes through here, so paging restarts under the new
     * conditions.
     */
    private void reload() {
        pageNo = 1;
        load(true);
    }

    /**
     * Sends every item to the sale detail page with its type, release id and house id.
     */
    protected void open(EstateListBean bean) {
        ARouter.getInstance().build("/details/business_house_show")
                .withInt("showType", bean.getType())
                .withInt("releaseId", bean.getReleaseId())
                .withLong("houseId", bean.getId())
                .navigation();
    }

    /** 设置或去掉（value 为 null）一个筛选条件 */
    protected void filter(String key, String value) {
        // Removing the key drops that condition from later requests. The other branch replaces any
        // earlier value for the same key.
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    protected void load(final boolean isFresh) {
        // Written on every call, overwriting earlier values, so each request carries the current
        // city, account, type and page.
        map.put("cityIds", SPUtils.getCityId());
        map.put("accountId", SPUtils.getAccountId());
        map.put("app", "2");
        map.put("type", showType);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        // Only a fresh load shows the progress indicator; load-more relies on the adapter's footer
        // instead.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getHouseList(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle()).showProgress(isFresh, this)
                .subscriber(new ProgressSubscriber<List<EstateListBean>>() {
                    @Override
                    protected void onLoadSuccess(List<EstateListBean> list) {
                        getInitListDate(list, isFresh);
                    }

                    @Override
                    protected void onLoadError(String message) {
                        // Stops the spinner and marks the load-more footer as failed; the rows
                        // already shown stay.
                        swipeRefreshLayout.setRefreshing(false);
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /** 取筛选菜单（type 1 区域 2 户型 3 价格 4 更多 5 排序） */
    protected void screen(int type) {
        // isRent is always false here; the rent subclass replaces this whole method.
        Map<String, Object> body = new HashMap<>();
        body.put("cityIds", SPUtils.getCityId());
        body.put("isRent", false);
        body.put("type", type);
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().secondHouseScreenInfo(Api.postJson(new Gson().toJson(body))))
                .bindLifecycle(bindToLifecycle())
                .subscriber(new ProgressSubscriber<List<FindSachaMoreBean>>() {
                    @Override
                    protected void onLoadSuccess(List<FindSachaMoreBean> list) {
                        getScreenDate(list);
                    }

                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }

    /**
     * Stores the menu target before the request because the response callback reads these fields.
     * If two menus are requested back to back, both responses use the later menu's values.
     */
    private void ask(int type, TextView tv, String key, String name) {
        screenTv = tv;
        screenKey = key;
        screenName = name;
        screen(type);
    }

    @Override
    public int getPageNum() {
        return pageNo;
    }

    @Override
    public android.content.Context onContext() {
        return this;
    }

    @Override
    public void getInitListDate(List<EstateListBean> list, boolean isFresh) {
        // Turns the spinner off whether the call came from a refresh or from load-more.
        swipeRefreshLayout.setRefreshing(false);
        if (isFresh) {
            estateList.clear();
        }
        estateList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // Fewer rows than the page size of 10 marks the last page. With 7 rows, load-more stops;
        // with exactly 10 it stays on, so a final page of exactly 10 rows is followed by one more
        // request that comes back empty.
        if (list.size() < 10) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getScreenDate(final List<FindSachaMoreBean> list) {
        // Position 0 is the added "不限" entry, so menu item n maps to list.get(n - 1).
        List<String> names = new ArrayList<>();
        names.add("不限");
        for (FindSachaMoreBean bean : list) {
            names.add(bean.getName());
        }
        new BaseListWheelDialog(this, names, screenName, screenKey).setOnBaseWheelTypeSelect(new BaseListWheelDialog.OnBaseWheelTypeSelect() {
            @Override
            public void onBaseWheelSelectListener(String tag, int position, String value) {
                // For server items [A, B], position 2 stores B's id and shows B's name on the
                // label. Position 0 removes the key and restores the menu's reset name.
                filter(tag, position == 0 ? null : list.get(position - 1).getId());
                if (screenTv != null) {
                    screenTv.setText(position == 0 ? screenName : value);
                }
                reload();
            }
        }).showDialog();
    }

    /**
     * Empties the search box and drops only the name filter; other filters stay.
     */
    public void clearScreen() {
        mScreenEt.setText("");
        filter("buildingGroupName", null);
        reload();
    }

    public void setLocation() {
        ARouter.getInstance().build("/home/city").navigation();
    }

    public void areaScreenListener() {
        ask(1, mAreaScreenTv, "districtId", "区域");
    }

    public void doorModelScreenListener() {
        // Passes the label's text at click time as the reset name, so a subclass that renames the
        // label also renames the reset entry.
        ask(2, mDoorModelScreenTv, "roomNum", mDoorModelScreenTv.getText().toString());
    }

    public void priceScreenListener() {
        ask(3, mPriceScreenTv, "eachPrice", "价格");
    }

    public void moreScreenListener() {
        ask(4, mMoreScreenTv, "moreIds", "更多");
    }

    public void sortScreenListener() {
        // Sort has no label, so screenTv is null and only the filter changes.
        ask(5, null, "orderBy", "排序");
    }

    public void backImage() {
        finish();
    }
}
