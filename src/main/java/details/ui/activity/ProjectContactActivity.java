/*
 * Shows a project's contacts as two swipeable tabs, one for distribution companies and one for
 * general-agency companies. init reads the buildingGroupId and fid extras from the launching
 * intent, passes them to both tab fragments through one Bundle, and links the pager to the tab
 * strip. initTitleBar sets up the toolbar, the back button and the immersive status bar.
 */
package details.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.model_housing_details.R;
import com.model_housing_details.R2;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import details.ui.fragment.DistributionFragment;
import details.ui.fragment.TotalCompanyFragment;

import lmy.com.utilslib.adapter.TabLayoutNewAdapter;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;

/**
 * 项目联系人
 */
public class ProjectContactActivity extends BaseTitleActivity {

    /**
     * Both views are injected from the layout returned by getContentView, and init dereferences
     * them, so binding must already have happened when init runs.
     */
    @BindView(R2.id.project_smart_ly)
    SmartTabLayout smartTabLayout;

    @BindView(R2.id.project_smart_view_pager)
    ViewPager viewPager;

    String buildingGroupId;
    String fid;
    private ImmersionBar immersionBar;

    @Override
    protected int getContentView() {
        return R.layout.de_project_contact_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Either extra is null when the caller did not supply it, and that null is handed on to
        // the fragments unchanged.
        buildingGroupId = getIntent().getStringExtra("buildingGroupId");
        fid = getIntent().getStringExtra("fid");
        //TAB

        TabLayoutNewAdapter mAdapter = new TabLayoutNewAdapter(getSupportFragmentManager());

        // One Bundle carries both ids and is given to both fragments, so the two tabs work on the
        // same project.
        Bundle bundle = new Bundle();
        bundle.putString("buildingGroupId", buildingGroupId);    //存放你的内容
        bundle.putString("fid", fid);    //存放你的内容

        DistributionFragment tab1=new DistributionFragment();
        tab1.setArguments(bundle);
        TotalCompanyFragment tab2=new TotalCompanyFragment();
        tab2.setArguments(bundle);

        // Insertion order fixes the tab order: distribution companies at position 0,
        // general-agency companies at position 1.
        mAdapter.addFragment("分销公司",tab1);
        mAdapter.addFragment("总代公司",tab2);
        // The pager needs its adapter before setViewPager, which builds the tabs from the
        // adapter's pages and titles.
        viewPager.setAdapter(mAdapter);
        //设置TAB
        smartTabLayout.setViewPager(viewPager);
    }

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        // The back button is shown and wired only when the toolbar actually became the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        setTitleText("项目联系人");
        // The toolbar is adjusted for the status bar first, then the immersive styling is applied
        // by init.
        ImmersionBar.setTitleBar(this, toolbar);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();

    }



    @Override
    protected void initData() {

    }
}
