/*
 * Hosts the user's house lists in one of two modes chosen by the launching intent. Without a "num"
 * extra it shows three swipeable pages (new, second-hand and rental fragments), and the tab labels
 * follow the pager; the "tag" extra picks the starting page. With "num" present it hides the tabs
 * and pager and loads the account's contract buildings into a checklist. Confirming posts the
 * checked items as an ArrayList on EventBus and closes the screen. The buildings list and the
 * checked-id set are shared by the adapter, the click handlers and the network callback.
 */
package lmy.com.utilslib.huselist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import fragment.NewHouseListFragment;
import fragment.OldHouseListFragment;
import fragment.RentHouseListFragment;
import lmy.com.utilslib.R;
import lmy.com.utilslib.bean.XinFangBean;
import lmy.com.utilslib.bean.kotlin.home.CollectBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 我的房源：新房 / 二手房 / 租房 三个页签（extra tag 0/1/2）。
 * 带 extra num 打开时为选择楼盘：勾选签约楼盘，确定后经 EventBus 回传 ArrayList<XinFangBean.ContentBean>
 */
@Route(path = "/superhouse/HouseListActivity")
public class HouseListActivity extends MyBaseActivity {
    private ViewPager viewPager;
    private TextView[] tabs;
    /**
     * Backing list of the picker adapter. It is the same instance the adapter was built with, so
     * adding to it and then calling notifyDataSetChanged updates the rows.
     */
    private final List<XinFangBean.ContentBean> buildings = new ArrayList<>();
    /**
     * Ids of checked buildings, kept by id rather than by position so that check state survives
     * row recycling; rows that share an id toggle together.
     */
    private final Set<Integer> checked = new HashSet<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        findViewById(R.id.house_list_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = findViewById(R.id.house_list_pager);
        tabs = new TextView[]{findViewById(R.id.house_list_tab_new), findViewById(R.id.house_list_tab_old), findViewById(R.id.house_list_tab_rent)};
        // Picker mode returns early, so the fragments, pager listener and tab click handlers below
        // are never set up.
        if (getIntent().hasExtra("num")) {
            initPicker();
            return;
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewHouseListFragment());
        fragments.add(new OldHouseListFragment());
        fragments.add(new RentHouseListFragment());
        // A limit of 2 keeps all three pages alive, so switching tabs does not recreate a fragment
        // and reload its list.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new HouseListAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
        }
        // selectTab is called directly because setCurrentItem(0) on a fresh pager already at page
        // 0 fires no onPageSelected, which would leave every tab grey.
        int tag = getIntent().getIntExtra("tag", 0);
        viewPager.setCurrentItem(tag);
        selectTab(tag);
    }

    /**
     * Colours the tab at position with the selected colour and the others grey; a position outside
     * 0..2 leaves every tab grey.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == position ? 0xFF2F71F6 : 0xFF666666);
        }
    }

    @Override
    public void intData() {
    }

    /**
     * Picker setup: it swaps the pager for the checklist, wires toggling and confirmation, and
     * then fetches the buildings. The adapter is created before the request so the success
     * callback can refresh it.
     */
    private void initPicker() {
        findViewById(R.id.house_list_tabs).setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        findViewById(R.id.house_list_pick_ll).setVisibility(View.VISIBLE);
        RecyclerView recyclerView = findViewById(R.id.house_list_pick_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final BaseQuickAdapter<XinFangBean.ContentBean, BaseViewHolder> adapter = new BaseQuickAdapter<XinFangBean.ContentBean, BaseViewHolder>(R.layout.item_house_pick, buildings) {
            @Override
            protected void convert(BaseViewHolder helper, XinFangBean.ContentBean item) {
                CheckBox box = helper.getView(R.id.house_pick_cb);
                box.setText(item.getName() + "  " + item.getAreaAddress());
                // Check state is taken from the set, not the CheckBox, because a recycled row
                // would otherwise keep the previous row's state.
                box.setChecked(checked.contains(item.getId()));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                int id = buildings.get(position).getId();
                // Set.remove returns false when the id was not present, so one call both unchecks
                // and detects the add case: the first tap on id 7 adds it and a second tap removes
                // it.
                if (!checked.remove(id)) {
                    checked.add(id);
                }
                adapter.notifyItemChanged(position);
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.house_list_pick_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chosen items are collected in list order, not tap order.
                ArrayList<XinFangBean.ContentBean> chosen = new ArrayList<>();
                for (XinFangBean.ContentBean bean : buildings) {
                    if (checked.contains(bean.getId())) {
                        chosen.add(bean);
                    }
                }
                // Confirming with nothing checked shows a toast and keeps the screen open.
                if (chosen.isEmpty()) {
                    ToastUtils.showShortToast("请选择楼盘");
                    return;
                }
                // EventBus delivers by the event's class, so the receiver must subscribe with an
                // ArrayList parameter.
                EventBus.getDefault().post(chosen);
                finish();
            }
        });
        // Request body holds the account id, the current city id and the login token, serialized
        // with Gson.
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("cityId", SPUtils.getCityId());
        map.put("loginToken", SPUtils.getLoginToKen());
        // The request is bound to the activity lifecycle and shows a progress dialog; on error
        // nothing happens and the list stays empty.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getContractBuildings(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle()).showProgress(true, this)
                .subscriber(new ProgressSubscriber<List<CollectBean>>() {
                    @Override
                    protected void onLoadSuccess(List<CollectBean> list) {
                        // Each CollectBean becomes a XinFangBean.ContentBean by a JSON round trip.
                        // Only fields whose JSON names match are carried over; the rest keep their
                        // defaults.
                        Gson gson = new Gson();
                        for (CollectBean bean : list) {
                            buildings.add(gson.fromJson(gson.toJson(bean), XinFangBean.ContentBean.class));
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }
}
