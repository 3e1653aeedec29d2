/*
 * Runs a search screen that lists past searches under headers of hot tags and history, and sends
 * each search to a router route. initData asks the presenter for data; homeSearchSuc then adds the
 * two headers and the row click and asks for history, which arrives in homeSearchHisSuc and
 * replaces the adapter's rows. A search starts from the title bar's right text, the keyboard's
 * search action, a hot tag or a history row, and the typed and hot tag paths save the text to the
 * history table first. Deleting one entry removes it from the table and from the list.
 */
package com.valdalia.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base_dao.dao.SearchHistory;
import com.base_dao.table.SearchhistoryTable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.valdalia.R;
import com.valdalia.R2;
import com.valdalia.adapter.HomeSearchAdapter;
import com.valdalia.presenter.HoumeSearchPresenter;
import com.valdalia.view.IhomeSearchView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;
import lmy.com.utilslib.bean.child.BuildingTagBean;
import lmy.com.utilslib.utils.KeyboardUtils;
import lmy.com.utilslib.utils.ToastUtils;

@Route(path = "/homeddd/search/record")
public class HomeSearchActivity extends BaseMvpTitleActivity<IhomeSearchView, HoumeSearchPresenter<IhomeSearchView>> implements IhomeSearchView, HomeSearchAdapter.OnClearClick, TextView.OnEditorActionListener {

    @BindView(R2.id.et_home_search)
    EditText etHomeSearch;
    @BindView(R2.id.home_search_recycle)
    RecyclerView homeSearchRecycle;
    HomeSearchAdapter homeSearchAdapter;
    private ImmersionBar immersionBar;
    /**
     * Stays false until homeSearchSuc has run, so onResume reloads history only after the headers
     * exist.
     */
    boolean isRefresh;

    @Override
    protected int getContentView() {
        ViewStub viewStub = getViewStub();
        viewStub.setLayoutResource(R.layout.include_edit_text);
        // Inflates the shared search box layout into the base stub before returning this screen's
        // layout id.
        viewStub.inflate();
        return R.layout.home_search_house;
    }

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            tvTitle.setVisibility(View.GONE);
            // Shows the right text as a search button that runs the same search as the keyboard
            // action.
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText("搜索");
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentSearch();
                }
            });
        }
        ImmersionBar.setTitleBar(this, toolbar);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    protected  HoumeSearchPresenter<IhomeSearchView> createPresent() {
        return new HoumeSearchPresenter<>(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        etHomeSearch.setFocusableInTouchMode(true);
        homeSearchRecycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        createAdapter();
        etHomeSearch.setOnEditorActionListener(this);
    }

    private void createAdapter() {
        homeSearchAdapter = new HomeSearchAdapter(null);
        homeSearchRecycle.setAdapter(homeSearchAdapter);
        // Keeps the headers shown together with the empty view when there is no history.
        homeSearchAdapter.setHeaderAndEmpty(true);
        homeSearchAdapter.setOnClearClick(this);
    }

    @Override
    protected void initData() {
        mPresent.requestData();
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
    public void homeSearchSuc(List<BuildingTagBean> data) {
        // Hot tags are added first, so they sit above the history header.
        homeSearchAdapter.addHeaderView( mPresent.addHotBot(data));
        homeSearchAdapter.addHeaderView(mPresent.addHistory());
        homeSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A history row opens results for its stored text without saving it again; cityTag
                // is passed as "-1", as in every search route here.
                ARouter.getInstance().build("/building/search/icon")
                        .withString("searchName", homeSearchAdapter.getData().get(position).getContent())
                        .withString("cityTag", "-1")
                        .navigation();
            }
        });
        // Loads history now, then marks the screen so later resumes reload it, which picks up
        // entries saved by searches made from here.
        mPresent.requestHistory();
        isRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            mPresent.requestHistory();
        }
    }

    @Override
    public void homeSearchHisSuc(List<SearchhistoryTable> data) {
        homeSearchAdapter.setNewData(data);
    }

    @Override
    public void homeHotBot(String content) {
        // A tapped hot tag is saved to history before its results open, like a typed search.
        saveHistoryToDb(content);
        ARouter.getInstance().build("/building/search/icon")
                .withString("searchName",content)
                .withString("cityTag", "-1")
                .navigation();
    }

    @Override
    public void homeDeleteAllHis() {
        // Empties the rows shown; the header rows stay.
        homeSearchAdapter.setNewData(null);
    }

    private void saveHistoryToDb(String content) {
        SearchhistoryTable search = new SearchhistoryTable();
        search.setContent(content);
        SearchHistory.instepHistory(search);
    }
    @Override
    public void onLoadError() {

    }

    @Override
    public void onClear(int position, Long id) {
        // The row is deleted from the table by its id first, then dropped from the adapter.
        SearchHistory.deleteById(id);
        // The position from onClear counts the header row above the history rows.
        homeSearchAdapter.remove(position - homeSearchAdapter.getHeaderLayoutCount());
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled and consumed; any other action returns
        // false for the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            intentSearch();
            return true;
        }
        return false;
    }
    private void intentSearch() {
        // The trimmed text decides whether there is anything to search, so input of only spaces
        // shows the prompt toast and goes no further.
        String content = etHomeSearch.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast("请输入搜索内容");
            return;
        }
        KeyboardUtils.hideKeyboard(etHomeSearch);
        saveHistoryToDb(content);
        // Clears the box so it is empty on return from the result screen.
        etHomeSearch.setText("");
        if (content.contains("https://")) {
            ARouter.getInstance().build("/app/web/view")
                    .withString("pagerUrl", content)
                    .navigation();
        } else {
            ARouter.getInstance().build("/building/search/icon")
                    .withString("searchName", content)
                    .withString("cityTag", "-1")
                    .navigation();
        }
    }
}
