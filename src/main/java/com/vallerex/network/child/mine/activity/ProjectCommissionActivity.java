/*
 * Shows two commission lists as swipeable tabs under a SmartTabLayout, with a custom header drawn
 * under the status bar. The overridden hooks provide the layout, the header setup and the tab
 * setup; back and rule are click handlers that the generated binding attaches.
 */
package com.vallerex.network.child.mine.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;
import com.vallerex.network.child.R2;
import com.vallerex.network.child.mine.fragment.MakeBargainragment;
import com.vallerex.network.child.mine.fragment.ProjectCommissionFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import lmy.com.utilslib.adapter.TabLayoutNewAdapter;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;

public class ProjectCommissionActivity extends BaseTitleActivity {
    @BindView(R2.id.project_commission_smart_ly)
    SmartTabLayout smartTabLayout;
    @BindView(R2.id.project_commission_smart_view_pager)
    ViewPager viewPager;
    @BindView(R2.id.commission_fl_whole)
    FrameLayout frameLayout;

    @Override
    protected int getContentView() {
        return R.layout.child_project_commission_activity;
    }

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        // The base toolbar is hidden, and frameLayout acts as the header instead;
        // ImmersionBar.setTitleBar pads it by the status bar height so its content is not covered.
        toolbar.setVisibility(View.GONE);
        ImmersionBar.setTitleBar(this, frameLayout);
        ImmersionBar.with(this).init();
    }

    @Override
    protected void init(Bundle save) {
        // Tab order follows the order of addFragment calls: page 0 is project commission and page
        // 1 is deal commission.
        TabLayoutNewAdapter tabLayoutNewAdapter = new TabLayoutNewAdapter(getSupportFragmentManager());
        tabLayoutNewAdapter.addFragment("项目佣金", new ProjectCommissionFragment());
        tabLayoutNewAdapter.addFragment("成交佣金", new MakeBargainragment());
        viewPager.setAdapter(tabLayoutNewAdapter);
        // Must come after setAdapter, because SmartTabLayout builds its tabs from the pager's
        // adapter.
        smartTabLayout.setViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R2.id.back_rl)
    public void back() {
        finish();
    }

    @OnClick(R2.id.rule_imgAdd)
    public void rule() {
        // Opens the tutorial route and passes the string under the key content, which the
        // destination reads to choose what to show.
        ARouter.getInstance().build("/child/new/tutorial").withString("content", "佣金").navigation();
    }
}
