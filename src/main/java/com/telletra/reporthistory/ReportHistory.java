/*
 * Hosts three report-list pages in a swipeable ViewPager, with a row of three tabs above it. init
 * builds the fragments in a fixed order, so pages 0, 1 and 2 match tabs 1, 2 and 3. Swiping fires
 * onPageSelected, which recolors all three tab labels and shows only the selected tab's indicator
 * bar. Tapping a tab recolors the labels and moves the pager, which then fires onPageSelected if
 * the page actually changes. The view fields come from @BindView and must be bound before init
 * uses them.
 */
package com.telletra.reporthistory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telletra.reporthistory.newhouse.NewHouseReportListFragment;
import com.telletra.reporthistory.oldhouse.OldHouseReportListFragment;
import com.telletra.reporthistory.renthouse.RentHouseReportListFragment;

import java.util.ArrayList;

import lmy.com.utilslib.huselist.HouseListAdapter;
import lmy.com.utilslib.huselist.MyBaseActivity;

/**
 * Registered under this path so the router can open the screen by a string rather than by its
 * class.
 */
@Route(path = "/report/REPORT_HOUSE_ACTIVITY")
public class ReportHistory extends MyBaseActivity {

    NewHouseReportListFragment houseListFragment1;
    OldHouseReportListFragment houseListFragment2;
    RentHouseReportListFragment houseListFragment3;

    @BindView(R2.id.ivBack)
    ImageView ivBack;

     @BindView(R2.id.tvTab1)
    TextView tvTab1;
     @BindView(R2.id.llTab1)
    LinearLayout llTab1;
     @BindView(R2.id.llTab11)
    LinearLayout llTab11;

     @BindView(R2.id.tvTab2)
    TextView tvTab2;
     @BindView(R2.id.llTab22)
    LinearLayout llTab22;
     @BindView(R2.id.llTab2)
    LinearLayout llTab2;

    @BindView(R2.id.tvTab3)
    TextView tvTab3;
    @BindView(R2.id.tvTab33)
    LinearLayout llTab33;
    @BindView(R2.id.llTab3)
    LinearLayout llTab3;

    @BindView(R2.id.collect_smart_view_pager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_house_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        houseListFragment1 = new NewHouseReportListFragment();
        houseListFragment2 = new OldHouseReportListFragment();
        houseListFragment3 = new RentHouseReportListFragment();

        // The list order is the page order: index 0 holds NewHouseReportListFragment, 1
        // OldHouseReportListFragment and 2 RentHouseReportListFragment, matching the
        // setCurrentItem values in the tab handlers.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(houseListFragment1);
        fragments.add(houseListFragment2);
        fragments.add(houseListFragment3);

        // With three pages, any limit of 2 or more keeps every page alive, so a jump such as page
        // 0 to page 2 never tears a fragment down.
        viewPager.setOffscreenPageLimit(6);
        HouseListAdapter adapter = new HouseListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each branch sets all three labels and all three indicators, so the result does
                // not depend on which tab was selected before; an index outside 0 to 2 changes
                // nothing.
                if (i == 0) {
                    // The selected tab uses the opaque 0xFFE86A16; the others use 0x99000000,
                    // which is black at alpha 0x99 (153 of 255, about 60% opacity).
                    tvTab1.setTextColor(0xFFE86A16);
                    tvTab2.setTextColor(0x99000000);
                    tvTab3.setTextColor(0x99000000);
                    llTab11.setVisibility(View.VISIBLE);
                    llTab22.setVisibility(View.INVISIBLE);
                    llTab33.setVisibility(View.INVISIBLE);
                }
                if (i == 1) {
                    tvTab2.setTextColor(0xFFE86A16);
                    tvTab1.setTextColor(0x99000000);
                    tvTab3.setTextColor(0x99000000);
                    llTab11.setVisibility(View.INVISIBLE);
                    llTab22.setVisibility(View.VISIBLE);
                    llTab33.setVisibility(View.INVISIBLE);
                }
                if (i == 2) {
                    tvTab1.setTextColor(0x99000000);
                    tvTab2.setTextColor(0x99000000);
                    tvTab3.setTextColor(0xFFE86A16);
                    llTab11.setVisibility(View.INVISIBLE);
                    llTab22.setVisibility(View.INVISIBLE);
                    llTab33.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Left empty: all setup for this screen happens in init.
     */
    @Override
    public void intData() {

    }

     @OnClick(R2.id.llTab1)
     public void onLlTab1Clicked() {
         // Only the label colors change here. The indicator bars change in onPageSelected once
         // setCurrentItem moves the pager, and tapping the tab already shown leaves the pager
         // where it is.
         tvTab1.setTextColor(0xFFE86A16);
         tvTab2.setTextColor(0x99000000);
         tvTab3.setTextColor(0x99000000);
         viewPager.setCurrentItem(0);
     }

     @OnClick(R2.id.llTab2)
     public void onLlTab2Clicked() {
         tvTab2.setTextColor(0xFFE86A16);
         tvTab1.setTextColor(0x99000000);
         tvTab3.setTextColor(0x99000000);
         viewPager.setCurrentItem(1);
     }

     @OnClick(R2.id.llTab3)
     public void onLlTab3Clicked() {
         tvTab1.setTextColor(0x99000000);
         tvTab2.setTextColor(0x99000000);
         tvTab3.setTextColor(0xFFE86A16);
         viewPager.setCurrentItem(2);
     }

}
