/*
 * Shows a tabbed news screen reached through a router path: a title bar whose back button closes
 * the screen, and a view pager of five child fragments linked to a tab strip. createPresent builds
 * the presenter with this activity as its view, and the view callbacks give it the context and a
 * lifecycle transformer that ends its streams at destroy.
 */
package com.valdalia.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.valdalia.R;
import com.valdalia.R2;
import com.valdalia.presenter.HeadNewsPresenter;
import com.valdalia.ui.fragment.RmdHeadChildFragment;
import com.valdalia.view.IHeadNewsView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import lmy.com.utilslib.adapter.TabLayoutNewAdapter;
import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;

@Route(path = "/homeddd/head/news")
public class HeadNewsActivtiy extends BaseMvpTitleActivity<IHeadNewsView, HeadNewsPresenter<IHeadNewsView>> implements IHeadNewsView{
    /**
     * Tab titles in pager order; initData reads indexes 0 to 4, so this array and the addFragment
     * calls must keep the same length and order.
     */
    public static final String[] tabs = new String[]{"全部","精选","本地","百科","爆料"};
    @BindView(R2.id.head_news_vp)
    ViewPager myViewPager;
    @BindView(R2.id.head_news_tab)
    TabLayout tabLayout;

    private ImmersionBar immersionBar;
    @Override
    protected HeadNewsPresenter<IHeadNewsView> createPresent() {
        return new HeadNewsPresenter<>(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.home_head_news_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // INVISIBLE rather than GONE, so the right text keeps its space in the toolbar layout.
            rightTv.setVisibility(View.INVISIBLE);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        setTitleText("头条");
        // Adjusts the toolbar for the status bar, then init applies the immersive bar settings to
        // this activity.
        ImmersionBar.setTitleBar(this, toolbar);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    protected void initData() {
        TabLayoutNewAdapter adapter = new TabLayoutNewAdapter(getSupportFragmentManager());
        // Each fragment gets its own numeric argument; the order of these calls sets the page
        // order, so page 0 is titled tabs[0].
        adapter.addFragment(tabs[0],RmdHeadChildFragment.getInstance(2));
        adapter.addFragment(tabs[1],RmdHeadChildFragment.getInstance(109));
        adapter.addFragment(tabs[2],RmdHeadChildFragment.getInstance(1));
        adapter.addFragment(tabs[3],RmdHeadChildFragment.getInstance(110));
        adapter.addFragment(tabs[4],RmdHeadChildFragment.getInstance(111));
        myViewPager.setAdapter(adapter);
        // Builds the tabs from the pager's pages and keeps tab selection and swiping in step.
        tabLayout.setupWithViewPager(myViewPager);
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Presenter streams composed with this transformer stop when the activity is destroyed.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
