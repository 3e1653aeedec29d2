/*
 * Lets the user search a server list shown in pages of 15 and pick one SecondHouseListBean, which
 * is handed back over EventBus. init sets up the title bar, adapter, footer and listeners, and
 * initData then loads page one. Every load goes through getHouseList, which either replaces the
 * list (first load, pull-to-refresh, search, clear) or appends a page (scrolling to the end). The
 * scroll listener and the request callbacks share pageNo and isLoad: isLoad blocks page requests
 * while one is pending or after a short page. Tapping a row posts its bean and closes the screen,
 * and an empty result shows a row that opens another screen.
 */
package com.valdalia.ui.houserent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.valdalia.R;
import com.valdalia.R2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.SecondHouseListBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.KeyboardUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SelectNameActivity extends BaseActivity {

    /**
     * Sets a transparent status bar with dark icons, and the layout draws beneath it.
     */
    private ImmersionBar immersionBar;
    @BindView(R2.id.selectName_back_img)
    ImageView backImg;
    @BindView(R2.id.selectName_cancel_tv)
    TextView cancelTv;
    @BindView(R2.id.selectName_screen_et)
    EditText screenET;
    @BindView(R2.id.selectName_screen_rv)
    RecyclerView screenRv;
    @BindView(R2.id.selectName_titleText)
    TextView titleText;
    @BindView(R2.id.selectName_swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Built on mHouseList itself, so every change to that list must be followed by a notify call
     * on this adapter.
     */
    private SecondHouseListShowAdapter mAdapter;
    //1为选择小区
    private int currentType = 0;
    private List<SecondHouseListBean> mHouseList = new ArrayList<>();
    @BindView(R2.id.selectName_rl)
    RelativeLayout rl;
    @BindView(R2.id.selectName_addHouse_ll)
    LinearLayout mAddHouseLl;
    /**
     * Shown only while the last page came back full, hinting that another page may follow.
     */
    View footerView;
    /**
     * True while a page request is pending or when no more pages are expected; the scroll listener
     * asks for nothing while it is set.
     */
    boolean isLoad;
    /**
     * Page number of the latest request, starting at 1. Load-more raises it before asking, and a
     * failed load-more rolls it back.
     */
    int pageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentView() {
        return R.layout.home_select_name;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        //设置沉浸模式
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();

        //设置状态栏高度到title中
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl.getLayoutParams();
        // The cast requires rl's parent to be a LinearLayout. The top margin equals the status bar
        // height because fitsSystemWindows(false) lets content draw beneath the bar.
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        rl.setLayoutParams(layoutParams);

        Intent intent = getIntent();
        // A missing houseType extra gives 0, which leaves the title as laid out; only 1 replaces
        // it.
        currentType = intent.getIntExtra("houseType", 0);

        if (currentType == 1) {
            titleText.setText("选择小区");
        }

        mAdapter = new SecondHouseListShowAdapter(mHouseList);
        screenRv.setLayoutManager(new LinearLayoutManager(this));
        screenRv.setAdapter(mAdapter);
        // Inflated without a parent; the adapter places it after the rows.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.footerview_layout, null);
        mAdapter.addFooterView(footerView);
        // Hidden until a fresh load returns a full page.
        footerView.setVisibility(View.GONE);
        View view = View.inflate(this, R.layout.recycler_empty_view, null);
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions match mHouseList indexes because the adapter has no header. The bean
                // reaches subscribers such as HousesDetailsFragment1.getTopData, and finish closes
                // this screen.
                EventBus.getDefault().post(mHouseList.get(position));
                finish();
            }
        });
        initPullRefresh();
        initLoadMoreListener();
        initEditListener();

    }

    @Override
    protected void initData() {
        // No search text and isFresh true: loads page 1 of the unfiltered list.
        getHouseList(null, true);
    }

    private void initPullRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing isLoad here lets paging resume after a refresh; the current search text
                // is kept as the filter.
                isLoad = false;
                pageNo = 1;
                getHouseList(screenET.getText().toString(), true);
            }
        });
    }

    private void initLoadMoreListener() {
        screenRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The end is reached when the last visible position is the adapter's last item.
                // Example: 15 rows plus the footer give 16 items, so stopping with position 15
                // visible triggers the load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    if (isLoad) return;
                    // held until the page comes, so scrolling again meanwhile asks for nothing
                    isLoad = true;
                    pageNo = pageNo + 1;
                    // The search text is sent again so the next page keeps the same filter.
                    getHouseList(screenET.getText().toString(), false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so the idle check uses the position where the user
                // stopped.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    private void initEditListener() {
        screenET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty search is ignored, but the action is still consumed by returning
                    // true.
                    if (!screenET.getText().toString().equals("")) {
                        KeyboardUtils.hideKeyboard(screenET);
                        getHouseList(screenET.getText().toString(), true);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @OnClick(R2.id.selectName_back_img)
    public void goBack() {
        finish();
    }

    @OnClick(R2.id.selectName_cancel_tv)
    public void clearEditText() {
        screenET.setText("");
        // With the text now empty, getHouseList sends no content key, so this reloads page 1
        // unfiltered.
        getHouseList(screenET.getText().toString(), true);
    }

    @OnClick(R2.id.selectName_addHouse_ll)
    public void addHouse() {
        ARouter.getInstance().build("/details/add_community_info").navigation();
        finish();
    }

    /**
     * Posts a JSON page request. On success it replaces mHouseList when isFresh is true and
     * appends to it otherwise; a null or empty name means no filter.
     */
    private void getHouseList(String name, final boolean isFresh) {
        // a fresh list always starts from the first page
        if (isFresh) {
            pageNo = 1;
        }
        // Example: page 2 with name "a" sends an object with pageNo 2, pageSize 15 and content
        // "a". Gson writes the HashMap keys in no fixed order.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // This 15 must stay equal to the thresholds in onLoadSuccess, which treat a shorter page
        // as the last one.
        map.put("pageSize", 15);
        if (!TextUtils.isEmpty(name))
            map.put("content", name);
        String jsonString = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonString);
        Observable<BaseHttpResult<List<SecondHouseListBean>>> observable = Api.getDefault().getSecondHouseList(requestBody);
        HttpUtil.getInstance().getBuilder().create(observable)
                .showProgress(true, this)
                .subscriber(new ProgressSubscriber<List<SecondHouseListBean>>() {
                    @Override
                    protected void onLoadSuccess(List<SecondHouseListBean> result) {
                        if (isFresh) {
                            mHouseList.clear();
                            mHouseList.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            swipeRefreshLayout.setRefreshing(false);
                            // A first page under 15 rows holds everything, so paging stops. With
                            // exactly 15 rows the footer shows, and the next scroll to the end
                            // asks for page 2.
                            if (mHouseList.size() < 15) {
                                isLoad = true;
                                footerView.setVisibility(View.GONE);
                            } else {
                                isLoad = false;
                                footerView.setVisibility(View.VISIBLE);
                            }
                            // Zero rows show the add-house row, which otherwise stays hidden.
                            if (mHouseList.size() == 0) {
                                mAddHouseLl.setVisibility(View.VISIBLE);
                            } else {
                                mAddHouseLl.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty later page leaves the list unchanged and ends paging.
                            if (result.size() > 0) {
                                mHouseList.addAll(result);
                                // The new rows start at the old size. Example: 15 rows plus 15 new
                                // ones give start 15 and count 15.
                                mAdapter.notifyItemRangeInserted(mHouseList.size() - result.size(), result.size());

                                // Same rule as for the first page, judged on this page alone: a
                                // page of 12 new rows ends paging.
                                if (result.size() < 15) {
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
                    protected void onLoadError(String msg) {
                        Log.i("SSSS", "error==" + msg);
                        // the spinner stops, and a failed later page is asked for again next time
                        swipeRefreshLayout.setRefreshing(false);
                        // A failed fresh load leaves the list, pageNo and isLoad as they were.
                        if (!isFresh) {
                            // Example: page 3 fails, so pageNo goes back to 2, and the next scroll
                            // to the end asks for page 3 again.
                            pageNo--;
                            isLoad = false;
                        }
                    }
                });
    }

}
