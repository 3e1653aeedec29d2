package com.vallerex.network.broker;

import cn.jpush.android.api.JPushInterface;

import lmy.com.utilslib.net.rx.RxBus;
import lmy.com.utilslib.utils.SPUtils;

public class MainActivity extends MyMainActivity {

  @Override protected void otherInit() {

    jpush();
  }

  @Override protected void initRxViewPager() {

  }


  private void checkPhoneAndLocation() {

  }

  /**
   * Sequence 1 identifies this alias request in the JPush callback.
   */
  private void jpush() {
    JPushInterface.setAlias(getApplicationContext(), 1, "jrfw_"+ SPUtils.getAccountId());
  }

  protected void initUpDataApkPermission() {
  }

  /**
   * Base cleanup runs first, then the RxBus subscription is dropped.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    RxBus.getInstanceBus().unSubscribe(this);
  }
}
