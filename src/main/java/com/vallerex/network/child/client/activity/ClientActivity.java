/*
 * Shows the client screen as two swipeable tabs, backed by ClientPublicFragment and
 * ClientPrivateFragment, under an immersive status bar with the normal toolbar hidden.
 * BaseMvpTitleActivity drives it through the overridden hooks, and the activity also serves as the
 * IClientView handed to its presenter.
 */
package com.vallerex.network.child.client.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.vallerex.network.child.R;
import com.vallerex.network.child.client.fragment.ClientPrivateFragment;
import com.vallerex.network.child.client.fragment.ClientPublicFragment;
import com.vallerex.network.child.presenter.ClientPresenter;
import com.vallerex.network.child.view.IClientView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import lmy.com.utilslib.adapter.TabLayoutNewAdapter;
import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;

public class ClientActivity extends BaseMvpTitleActivity<IClientView,ClientPresenter<IClientView>> implements IClientView {

    @BindView(R.id.project_commission_smart_ly)
    SmartTabLayout smartTabLayout;

    @BindView(R.id.client_broker_view_pager)
    ViewPager viewPager;

    @BindView(R.id.commission_fl_whole)
    FrameLayout frameLayout;



    @Override
    protected ClientPresenter<IClientView> createPresent() {
        // The presenter receives this activity as its view, so its callbacks land on the
        // IClientView methods below.
        return new ClientPresenter<>(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.child_client_fra_layout;
    }

    @Override
    protected void initTitleBar() {
        setSupportActionBar(toolbar);
        // The toolbar is still set as the action bar but hidden; frameLayout serves as the title
        // bar instead.
        toolbar.setVisibility(View.GONE);

        //沉浸式
        ImmersionBar.setTitleBar(this,frameLayout);
        // setTitleBar adjusts frameLayout so its contents sit below the status bar, and init then
        // applies the immersive settings.
        ImmersionBar.with(this).init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //公客、私客两个标签页
        TabLayoutNewAdapter tabLayoutNewAdapter = new TabLayoutNewAdapter(getSupportFragmentManager());
        tabLayoutNewAdapter.addFragment("公客", new ClientPublicFragment());
        tabLayoutNewAdapter.addFragment("私客", new ClientPrivateFragment());

        // The adapter is set before setViewPager because SmartTabLayout builds its tabs from the
        // pager's adapter; the addFragment order is the tab order.
        viewPager.setAdapter(tabLayoutNewAdapter);
        smartTabLayout.setViewPager(viewPager);
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Streams composed with this transformer end when the activity reaches DESTROY.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @OnClick(R.id.back_rl)
    public void back(){
        finish();
    }
}
