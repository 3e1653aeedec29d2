package com.vallerex.network.broker;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.findmodule.MyFindFragment;
import com.getui.demo.DemoIntentService;
import com.getui.demo.DemoPushService;
import com.getui.demo.PushBean;
import com.google.gson.Gson;
import com.vallerex.network.app.R;
import com.vallerex.network.broker.popwidow.ArcPopuwidow;
import com.vallerex.network.child.dynamic.fragment.DynamicFragment;
import com.vallerex.network.child.mine.fragment.MineFragment;
import com.vallerex.network.child.notice.fragment.NoticeMegFragment;
import com.igexin.sdk.PushManager;
import com.valdalia.ui.fragment.HomeNewFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.base.ui.view.BottomTabView;
import lmy.com.utilslib.base.ui.view.BottomTabView.TabItemView;
import lmy.com.utilslib.listener.PublicShareAction;
import lmy.com.utilslib.utils.AppUrl;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMainActivity extends BaseMainActivity {
  private static final int REQUEST_PERMISSION = 0;
  /**
   * Push service class passed to PushManager.initialize, both on the immediate path and on the
   * permission-result path.
   */
  private Class userPushService = DemoPushService.class;
  MyLoginReceiver mReceiver;
  /**
   * Replaced by a new popup on each center-button click.
   */
  ArcPopuwidow arcPopuwidow;

  @Override protected List<TabItemView> getTabViews() {
    // A launch intent may carry a push payload as JSON under "stringType". Its url field is parsed
    // through PushBean and routed before the tabs are built.
    if (!TextUtils.isEmpty(getIntent().getStringExtra("stringType"))) {
      gotoDetail(new Gson().fromJson(getIntent().getStringExtra("stringType"), PushBean.class).url,this);
    }
    // The alias is "jrfw_" plus the account id, so account 42 becomes "jrfw_42". The JPush alias
    // in MainActivity uses the same form.
    PushManager.getInstance().bindAlias(this,"jrfw_"+ SPUtils.getAccountId());
    Log.e("参数","jrfw_"+ SPUtils.getAccountId());
    PackageManager pkgMag = getPackageManager();
    boolean write = (pkgMag.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED);
    boolean phone = (pkgMag.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED);

    // On API 23 and up with either permission missing, both are requested and push initialization
    // waits for onRequestPermissionsResult. Below 23, or with both granted, push starts
    // immediately.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (write == false || phone == false)) {
      requestPermissions(new String[] {
         Manifest.permission.WRITE_EXTERNAL_STORAGE,
         Manifest.permission.READ_PHONE_STATE,
      }, REQUEST_PERMISSION);
    } else {
      PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
    }
    // The intent service is registered on every path, even before initialize has run on the
    // request path.
    PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
    RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
    // Location is requested separately. A denial only shows a toast and blocks nothing else.
    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
      @Override public void accept(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
          ToastUtils.showLongToast("请给予定位权限,否则部分功能无法使用");
        }
      }
    });

    // Tabs are listed in the same order as the fragments in getFragments: home, find, discover,
    // messages, mine.
    List<TabItemView> views = new ArrayList<>();
    views.add(new TabItemView(this, "首页", R.color.app_bottom_color_un, R.color.app_bottom_color_en, com.base_src.R.mipmap.shouye2, com.base_src.R.mipmap.shouye1, true));
    views.add(new TabItemView(this, "找房", R.color.app_bottom_color_un, R.color.app_bottom_color_en, com.base_src.R.mipmap.zhaofang2, com.base_src.R.mipmap.zhaofang1, true));
    views.add(new TabItemView(this, "发现", R.color.app_bottom_color_un, R.color.app_bottom_color_en, com.base_src.R.mipmap.jrfw_faxian2, com.base_src.R.mipmap.jrfw_faxian1, true));
    views.add(new TabItemView(this, "消息", R.color.app_bottom_color_un, R.color.app_bottom_color_en, com.base_src.R.mipmap.jrfw_xiaoxi2, com.base_src.R.mipmap.jrfw_xiaoxi1, true));
    views.add(new TabItemView(this, "我的", R.color.app_bottom_color_un, R.color.app_bottom_color_en, com.base_src.R.mipmap.jrfw_wode2, com.base_src.R.mipmap.jrfw_wode1, true));

    // Positions 1 and 3 broadcast refresh actions, position 4 calls showLaunch, and positions 0
    // and 2 do nothing extra. The listener is set through a static method on BottomTabView.
    BottomTabView.setOnItemClickListener(new BottomTabView.OnItemClickListener() {
      @Override public void onClick(int position) {
        switch (position) {
          case 1:
            sendBroadcast(new Intent("fjj.net.dynamic.refresh"));
            break;
          case 3:
            sendBroadcast(new Intent("fjj.net.notice.refresh"));
            break;
          case 4:
            showLaunch();
            break;
          default:
            break;
        }
      }
    });
    return views;
  }

  /**
   * EventBus hands every posted String to both this method and login. Only the text "去发现" switches
   * to tab 2, and only while the activity is registered between onResume and onPause.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getHouseTypeBean(String bean) {
    if ("去发现".equals(bean)) {
      bottomTabView.updatePosition(2);
    }
  }

  private void showPopWidow() {
    // Each click builds a fresh popup and overwrites the previous reference.
    arcPopuwidow = new ArcPopuwidow(this);
  }

  /**
   * Index 1 is 找房 (the dynamics), index 2 发现. The login receiver is registered here,
   * and onDestroy unregisters it.
   */
  @Override protected List<Fragment> getFragments() {
    RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
    // Repeats the location request made in getTabViews. A denial again only shows the toast.
    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
      @Override public void accept(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
          ToastUtils.showLongToast("请给予定位权限,否则部分功能无法使用");
        }
      }
    });
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(new HomeNewFragment());
    fragments.add(new DynamicFragment());
    fragments.add(new MyFindFragment());
    fragments.add(new NoticeMegFragment());
    fragments.add(new MineFragment());
    // Registered each time getFragments runs. The single field keeps only the latest receiver for
    // onDestroy to remove.
    mReceiver = new MyLoginReceiver();
    intentFilter = new IntentFilter();
    intentFilter.addAction("com.vallerex.network.app.login");
    this.registerReceiver(mReceiver, intentFilter);
    return fragments;
  }

  @Override protected View getCenterView() {
    ImageView view = new ImageView(this);
    // A 200x200 button with 60-unit side margins and no bottom margin. LayoutParams sizes are raw
    // pixels, not dp.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, 200);
    params.leftMargin = 60;
    params.rightMargin = 60;
    params.bottomMargin = 0;
    view.setLayoutParams(params);
    view.setImageResource(R.mipmap.broker_add_en);
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        showPopWidow();
      }
    });
    return view;
  }

  @Override protected void onResume() {
    super.onResume();
    com.umeng.analytics.MobclickAgent.onResume(this);
    // The isRegistered check keeps EventBus from throwing when the same subscriber registers
    // twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override protected void onPause() {
    super.onPause();
    com.umeng.analytics.MobclickAgent.onPause(this);
    // Because of this, String events posted while the screen is paused are not delivered here.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override protected void onDestroy() {
    // Each step has its own try block, so a failure in super.onDestroy still lets the receiver be
    // unregistered. Unregistering a receiver that was never registered throws
    // IllegalArgumentException, which is only printed.
    try {
      super.onDestroy();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      this.unregisterReceiver(mReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    if (requestCode == REQUEST_PERMISSION) {
      // Both branches initialize push and bind the alias, so push starts whether or not the two
      // permissions are granted. The alias is bound again after the earlier bind in getTabViews.
      if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
        PushManager.getInstance().bindAlias(this,"jrfw_"+ SPUtils.getAccountId());
      } else {
        PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
        PushManager.getInstance().bindAlias(this,"jrfw_"+ SPUtils.getAccountId());
      }
    } else {
      // Other request codes go to the base handler.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * Receives the same String events as getHouseTypeBean and does nothing with them.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void login(String bean) {
  }

  /**
   * Any "com.vallerex.network.app.login" broadcast opens the login screen.
   */
  public class MyLoginReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
      startActivity(new Intent(MyMainActivity.this, V3LoginRegisterActivity.class));
    }
  }

  // Opens the page that a push link points to
  private void gotoDetail(String url, Context mContext) {
    // Null or empty URLs are ignored. Branches are tested with contains in order, but each id is
    // cut from a fixed offset, so the link must begin with its prefix.
    if (TextUtils.isEmpty(url)) return;
    Log.e("短链接",url);
    if (url.contains("jrfw://report?id=")) {
      ARouter.getInstance().build("/child/report/detail").withInt("reportId", Integer.parseInt(url.substring("jrfw://report?id=".length(), url.length()))).withBoolean("isShow", true).navigation();
    }
    else if (url.contains("jrfw://buildingGroup?id=")) {
      if (url.contains("&memberId=")) {
        String uriId = url.substring(0, url.indexOf("&"));
        String mmberId = url.substring(url.indexOf("&"), url.length());
        int id = Integer.parseInt(uriId.substring("jrfw://buildingGroup?id=".length(), uriId.length()));
        int gid = Integer.parseInt(mmberId.substring("&memberId=".length(), mmberId.length()));
        ARouter.getInstance().build("/details/property").withInt("id", id).withInt("gid", gid).withString("housesTitle", "").navigation();
      } else {
        int id = Integer.parseInt(url.substring("jrfw://buildingGroup?id=".length(), url.length()));
        ARouter.getInstance().build("/details/property").withInt("id", id).withString("housesTitle", "").navigation();
      }
    }
    else if (url.contains("jrfw://friend?id=")) {
      // Account types 6, 7 and 8 open the invite page, and other types get a share action instead.
      // Both paths act only when Utils.isCompanyCertification returns true.
      if (SPUtils.getType().equals("6") || SPUtils.getType().equals("7") || SPUtils.getType().equals("8")) {
        if (Utils.isCompanyCertification(mContext)) {
          ARouter.getInstance().build("/details/invite_find").withString("title", "邀请好友").navigation();
        }
      } else {
        if (Utils.isCompanyCertification(mContext)) {
          PublicShareAction shareAction = new PublicShareAction(mContext);
          shareAction.setShareUrl("https://h5.broker.example/pub2020", "邀请好友", "邀请您的好友，在家也能赚佣金。房驿站-房产经纪人在线商务平台", "https://img.broker.example/fjjfriend.png");
        }
      }
    }
    else if (url.contains("jrfw://shareRecord")) {
      // Any link containing this text opens the web view at AppUrl.access. No id is read.
      ARouter.getInstance().build("/app/web/view").withString("pagerUrl", AppUrl.access).navigation();
    }
    else if (url.contains("jrfw://buildingComment")) {
      String data = url.replace("jrfw://buildingComment?id=", "");
      String[] split = data.split("&");
      int id = Integer.parseInt(split[0]);
      String name = split[1].replace("buildingGroupName=", "");
      ARouter.getInstance().build("/details/board").withString("title", name).withInt("bulidingGroupId", id).navigation();
    }
    else if (url.contains("jrfw://comment")) {
      int id = Integer.parseInt(url.replace("jrfw://comment?id=", ""));
      ARouter.getInstance().build("/details/board/reply").withInt("id", id).navigation();
    }
    else if (url.contains("jrfw://houseInspection?id=")) {
      // The id stays a string and is appended to the inspection web path without parsing.
      String id = url.substring("jrfw://houseInspection?id=".length(), url.length());
      ARouter.getInstance().build("/app/web/view").withString("pagerUrl", "http://inline.broker.example//seeing/view/" + id).navigation();
    }
    else if (url.contains("jrfw://group?id=")) {
      String id = url.substring("jrfw://group?id=".length(), url.length());
      ARouter.getInstance().build("/chatHousing/index/pager").withInt("id", Integer.parseInt(id)).withBoolean("isShow", false).navigation();
    }
  }

}
