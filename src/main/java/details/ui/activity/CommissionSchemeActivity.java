/*
 * Shows two tabs, commission plan and settlement rules, in a ViewPager with a SmartTabLayout
 * strip. Each fragment receives the activity's intent extras as its arguments, so whatever the
 * caller passed reaches both.
 */
package details.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.model_housing_details.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import details.ui.fragment.CommissionPlanFragment;
import details.ui.fragment.CommissionRulesFragment;
import lmy.com.utilslib.adapter.TabLayoutNewAdapter;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;

/**
 * 楼盘的佣金方案与结佣规则，两个页签都以页面收到的参数（buildingGroupId）请求
 */
@Route(path = "/details/scheme")
public class CommissionSchemeActivity extends BaseTitleActivity {

    @Override
    protected int getContentView() {
        return R.layout.de_project_contact_activity;
    }

    @Override
    protected String setTextTitle() {
        return "佣金方案";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        TabLayoutNewAdapter adapter = new TabLayoutNewAdapter(getSupportFragmentManager());
        CommissionPlanFragment plan = new CommissionPlanFragment();
        // The arguments must be set before the adapter adds the fragment; getExtras returns null
        // when the caller passed no extras.
        plan.setArguments(getIntent().getExtras());
        CommissionRulesFragment rules = new CommissionRulesFragment();
        rules.setArguments(getIntent().getExtras());
        // Tab order follows the addFragment order: plan first, rules second.
        adapter.addFragment("佣金方案", plan);
        adapter.addFragment("结佣规则", rules);
        ViewPager viewPager = findViewById(R.id.project_smart_view_pager);
        // The adapter is set before the tab strip is attached below, so the strip can read the
        // page titles.
        viewPager.setAdapter(adapter);
        ((SmartTabLayout) findViewById(R.id.project_smart_ly)).setViewPager(viewPager);
    }

    @Override
    protected void initData() {
    }
}
