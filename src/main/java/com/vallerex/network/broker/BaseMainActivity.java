/*
 * Frame for the main screen: subclasses supply the tab views, the pages and an optional center
 * view, and onCreate wires them together. Every page is added to main_container, hidden, in one
 * transaction. A tab click then shows the page at the same index and hides the rest. otherInit and
 * initRxViewPager are empty hooks that run last, after the tab views are set.
 */
package com.vallerex.network.broker;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.vallerex.network.app.R;

import java.util.List;

import lmy.com.utilslib.base.ui.view.BottomTabView;
import lmy.com.utilslib.utils.Utils;

/**
 * The main screen's frame: the pages above a bottom tab bar; a tab tap shows its page.
 */
public abstract class BaseMainActivity extends RxAppCompatActivity {
  protected BottomTabView bottomTabView;
  protected IntentFilter intentFilter;
  private List<Fragment> fragments;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_main);
    bottomTabView = findViewById(R.id.bottom_tab_view);
    List<BottomTabView.TabItemView> tabViews = getTabViews();
    fragments = getFragments();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // Pages must line up with tabs, because tab position i shows fragments.get(i).
    for (Fragment fragment : fragments) {
      transaction.add(R.id.main_container, fragment).hide(fragment);
    }
    // commitNow adds the pages at once, so they exist before any tab click tries to show them.
    transaction.commitNow();
    bottomTabView.setOnTabSelectedListener(new BottomTabView.OnItemClickListener() {
      @Override public void onClick(int position) {
        FragmentTransaction switchTab = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
          if (i == position) {
            switchTab.show(fragments.get(i));
          } else {
            switchTab.hide(fragments.get(i));
          }
        }
        // State loss is allowed so that a tab switch made after the state was saved still goes
        // through.
        switchTab.commitNowAllowingStateLoss();
      }
    });
    bottomTabView.setTabItemViews(tabViews, getCenterView());
    otherInit();
    initRxViewPager();
  }

  protected abstract List<BottomTabView.TabItemView> getTabViews();

  protected abstract List<Fragment> getFragments();

  /** The button between the tabs, or null for none. */
  protected abstract View getCenterView();

  protected void otherInit() {
  }

  protected void initRxViewPager() {
  }

  /** The 我的 tab needs a login: opens the login screen when nobody is logged in. */
  protected void showLaunch() {
    Utils.isLogin();
  }
}
