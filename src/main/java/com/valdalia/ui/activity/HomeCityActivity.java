/*
 * Lets the user pick a city from a letter-sorted list with a search box, then records the choice.
 * init wires the list, its header and the listeners, initData asks the presenter for data, and
 * cityAdapter hands the adapter to the presenter. A tap on a row, or a pick made through the view
 * interface, goes to clickSelectCity, which saves the choice to the history table and shared
 * preferences, updates the city fields on InitApplication and finishes the screen. Both back paths
 * hide the keyboard first.
 */
package com.valdalia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.base_dao.dao.DaoCityHistory;
import com.base_dao.table.CityHistoryTable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.valdalia.R;
import com.valdalia.R2;
import com.valdalia.adapter.CitySortAdapter;
import com.valdalia.presenter.HomeCityPresenter;
import com.valdalia.view.IHomeCityView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;
import lmy.com.utilslib.city.sort.SideBar;
import lmy.com.utilslib.city.sort.SortModel;
import lmy.com.utilslib.utils.KeyboardUtils;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.Utils;

@Route(path = "/home/city")
public class HomeCityActivity extends BaseMvpTitleActivity<IHomeCityView, HomeCityPresenter> implements IHomeCityView {

    @BindView(R2.id.home_search_recycle)
    RecyclerView homeSearchRecycle;
    @BindView(R2.id.sidrbar)
    SideBar sideBar;
    @BindView(R2.id.dialog)
    TextView dialog;
    private ImmersionBar immersionBar;
    /**
     * Set in createAdapter; the row clicks, the side bar and cityAdapter all use this one
     * instance.
     */
    private CitySortAdapter citySortAdapter;
    @BindView(R2.id.search_left_button)
    TextView searchLeftButton;
    @BindView(R2.id.title_search)
    TextView searchRightButton;
    @BindView(R2.id.et_home_search)
    EditText etHomeSearch;
    @Autowired
    String tag;

    @Override
    protected int getContentView() {
        // Inflates the shared search box layout into the base class's stub as a side effect, then
        // returns this screen's own layout id.
        ViewStub viewStub = getViewStub();
        viewStub.setLayoutResource(R.layout.include_edit_text);
        viewStub.inflate();
        return R.layout.home_activity_city;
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
                    // Hides the keyboard before leaving, the same as the hardware back key in
                    // onKeyDown.
                    closeKeyBoard();
                    finish();
                }
            });
            tvTitle.setVisibility(View.GONE);
        }
        ImmersionBar.setTitleBar(this, toolbar);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    protected HomeCityPresenter createPresent() {
        return new HomeCityPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The search box starts unfocusable so the keyboard does not open on entry; the first
        // touch makes it focusable.
        etHomeSearch.setFocusable(false);
        etHomeSearch.setFocusableInTouchMode(false);
        etHomeSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                etHomeSearch.setFocusable(true);
                etHomeSearch.setFocusableInTouchMode(true);
                // Returning false lets the touch carry on, so the same tap that enables focus also
                // focuses the box.
                return false;
            }
        });
        homeSearchRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        createAdapter();
        initClick();
    }

    private void createAdapter() {
        // Starts with no data; the adapter is reached later through cityAdapter.
        citySortAdapter = new CitySortAdapter(null);
        homeSearchRecycle.setAdapter(citySortAdapter);
        // The header view comes from the presenter, so mPresent must already exist when init runs.
        citySortAdapter.addHeaderView(mPresent.cityHistoryViewSupply.addNowLocationCity());
        citySortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the data list at position, so position is treated as a data index and the
                // header is not subtracted here.
                SortModel sortModel = citySortAdapter.getData().get(position);
                clickSelectCity(sortModel.getName(), sortModel.getCityId());
            }
        });
    }

    private void saveCityHistoryToDb(String CityName, int cityId) {
        CityHistoryTable cityHistoryTable = new CityHistoryTable();
        cityHistoryTable.setCityHistoryName(CityName);
        cityHistoryTable.setCityHistoryId(cityId);
        DaoCityHistory.instepCity(cityHistoryTable);
    }

    private void initClick() {
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = citySortAdapter.getPositionForSection(s.charAt(0));
                // -1 means no city starts with that letter, so the list stays where it is.
                if (position != -1) {
                    homeSearchRecycle.scrollToPosition(position);
                }
            }
        });
        etHomeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including one that empties the box, hands the whole current text to
                // the presenter's filter.
                mPresent.filterData(s.toString());
            }
        });
    }

    @Override
    protected void initData() {
        mPresent.requestData();
    }

    @Override
    public CitySortAdapter cityAdapter() {
        return citySortAdapter;
    }

    @Override
    public void clickSelectCity(String dynamicName, int dynamicCId) {
        // This local tag, read from the launching intent's extra, hides the autowired field of the
        // same name within this method.
        String tag = getIntent().getStringExtra("tag");
        // The pick is stored in history and preferences before any branch, so every path records
        // it; the id is kept as text, for example 42 becomes "42". dynamicName must not be null,
        // since equals is called on it below.
        saveCityHistoryToDb(dynamicName, dynamicCId);
        SPUtils.putString("city_id", dynamicCId + "");
        SPUtils.putString("city_name", dynamicName + "");

        // currentCityName is null until a city is known. With a tag, the dynamic pair
        // follows the pick, or the current city when the current city is picked. Without a tag,
        // picking the current city resets the dynamic pair to 0 and "".
        if (dynamicName.equals(InitApplication.currentCityName)) {
            if (!TextUtils.isEmpty(tag)) {
                InitApplication.dynamicCId = InitApplication.cityId;
                InitApplication.dynamicName = InitApplication.currentCityName;
            } else {
                InitApplication.dynamicCId = 0;
                InitApplication.dynamicName = "";
            }
            // Picking the current city finishes without setting a result.
            finish();
        } else {
            if (!TextUtils.isEmpty(tag)) {
                InitApplication.dynamicCId = dynamicCId;
                InitApplication.dynamicName = dynamicName;
            } else {
                Intent intent = new Intent();
                intent.putExtra("cityName", dynamicName);
                intent.putExtra("cityId", dynamicCId);
                // Only this branch sets a result: code 10000 with the chosen name and id as the
                // cityName and cityId extras, and the chosen city also becomes the current city in
                // InitApplication.
                setResult(10000, intent);
                InitApplication.cityId = dynamicCId;
                InitApplication.currentCityName = dynamicName;
                InitApplication.dynamicCId = 0;
                InitApplication.dynamicName = "";
            }
            finish();
        }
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
    public void onLoadError() {
        // Hands over to the base class's error page.
        nextErrPager();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the keyboard is closed before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeKeyBoard();
            finish();
            return true;
        }
        // Other keys, such as volume, go on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void closeKeyBoard() {
        // Hides the keyboard only if it is showing, then makes the box unfocusable again, so the
        // next touch must re-enable it through the touch listener set in init.
        boolean isShow = Utils.isSHowKeyboard(etHomeSearch);
        if (isShow) {
            KeyboardUtils.hideKeyboard(etHomeSearch);
        }
        etHomeSearch.setFocusable(false);
        etHomeSearch.setFocusableInTouchMode(false);
    }
}
