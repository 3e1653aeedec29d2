/*
 * Hosts the login and register pages at the "/my/login/housing" route. If the isBindPhone extra is
 * set, it opens V3GorgetPasswordActivity in bind mode and closes itself. Otherwise it shows the
 * login and register fragments in a ViewPager linked to tabs. It also listens on RxBus for
 * RxLoginBean events that switch the visible page. The subscription is registered under this
 * activity and removed in onDestroy.
 */
package com.vallerex.network.broker;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallerex.network.broker.fragment.V3LoginFragment;
import com.vallerex.network.broker.fragment.V3RegisterFragment;
import com.telletra.housemodel.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

import lmy.com.utilslib.base.ui.activity.BaseActivity;
import lmy.com.utilslib.bean.RxLoginBean;
import lmy.com.utilslib.net.rx.RxBus;

/**
 * 登录注册页
 */

@Route(path  ="/my/login/housing")
public class V3LoginRegisterActivity extends BaseActivity {

    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;


    @Override
    protected void init(Bundle savedInstanceState) {
        // The title must be exactly "绑定手机" for the next screen to take the bind flow. isBind true
        // makes a successful bind return to this screen.
        if (getIntent().getBooleanExtra("isBindPhone", false)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "绑定手机");
            bundle.putBoolean("isBind", true);
            startNextActivity(bundle, V3GorgetPasswordActivity.class);
            finish();
            // Returning skips the pager setup for an activity that is already finishing.
            return;
        }
        loginAndRegisterAdapter adapter = new loginAndRegisterAdapter(getSupportFragmentManager());
        // Page 0 is login and page 1 is register; RxLoginBean.content picks between these indices.
        adapter.addFragment(new V3LoginFragment(), getString(R.string.child_login_app));
        adapter.addFragment(new V3RegisterFragment(), getString(R.string.child_login_register));
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        Disposable disposable = RxBus.getInstanceBus().doSubscribe(RxLoginBean.class, new Consumer<RxLoginBean>() {
            @Override
            public void accept(RxLoginBean bean) throws Exception {
                // content is used directly as the page index, so 1 shows the register page.
                viewpager.setCurrentItem(bean.content);
            }
        });
        RxBus.getInstanceBus().addSubscription(this, disposable);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every subscription registered under this activity so RxBus stops calling into a
        // destroyed pager.
        RxBus.getInstanceBus().unSubscribe(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.child_login_v3_ac_login;
    }

    @Override
    protected void initData() {

    }
    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so getItem
     * and getPageTitle stay aligned by index.
     */
    private class loginAndRegisterAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments = new LinkedList<>();
        private List<String> mTitle = new LinkedList<>();

        loginAndRegisterAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        private void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mTitle.add(title);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
        @Override
        public int getCount() {
            // The page count follows the fragment list, which is 2 after init.
            return mFragments.size();
        }
    }

}
