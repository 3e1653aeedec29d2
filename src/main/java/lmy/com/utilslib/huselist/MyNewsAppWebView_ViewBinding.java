/*
 * Binds MyNewsAppWebView's views from a source view. Each required view is looked up by id, cast
 * to its field's type and stored on the target, and seven of them also get a debounced click
 * listener that forwards to a target method. unbind reverses this: it clears the target's fields
 * and the listeners and drops every held reference, and a second call throws. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set.
 */
package lmy.com.utilslib.huselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lmy.com.utilslib.R;
import lmy.com.utilslib.view.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

public class MyNewsAppWebView_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which also marks the binding as cleared.
   */
  private MyNewsAppWebView target;

  /**
   * The view_ fields hold the clickable views so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View view_iv_back;

  private View view_tv_right_title;

  private View view_ll_fang_u_yuan;

  private View view_iv_shou_cang;

  private View view_iv_dian_zan;

  private View view_ll_ping_lun;

  private View view_ll_yao_qing;

  @UiThread
  public MyNewsAppWebView_ViewBinding(MyNewsAppWebView target) {
    // Uses the decor view, so lookups search the whole window; call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewsAppWebView_ViewBinding(final MyNewsAppWebView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    // castView throws if the found view is not of the requested type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // The debouncing listener ignores further clicks until the main thread has run a posted reset,
    // so a rapid double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onTvRightTitleClicked'");
    // The view with id tv_right_title must be an ImageView or a subclass, or castView throws.
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", ImageView.class);
    view_tv_right_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRightTitleClicked();
      }
    });
    // findRequiredViewAsType looks up and casts in one step, for views that need no listener.
    target.homeTitleView = Utils.findRequiredViewAsType(source, R.id.homeTitleView, "field 'homeTitleView'", RelativeLayout.class);
    target.webProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'webProgress'", ProgressBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_fang_u_yuan, "field 'llFangUYuan' and method 'onLlFangUYuanClicked'");
    target.llFangUYuan = Utils.castView(view, R.id.ll_fang_u_yuan, "field 'llFangUYuan'", LinearLayout.class);
    view_ll_fang_u_yuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlFangUYuanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shou_cang, "field 'ivShouCang' and method 'onIvShouCangClicked'");
    target.ivShouCang = Utils.castView(view, R.id.iv_shou_cang, "field 'ivShouCang'", ImageView.class);
    view_iv_shou_cang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvShouCangClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dian_zan, "field 'ivDianZan' and method 'onIvDianZanClicked'");
    target.ivDianZan = Utils.castView(view, R.id.iv_dian_zan, "field 'ivDianZan'", ImageView.class);
    view_iv_dian_zan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDianZanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ping_lun, "field 'llPingLun' and method 'onViewClicked'");
    target.llPingLun = Utils.castView(view, R.id.ll_ping_lun, "field 'llPingLun'", LinearLayout.class);
    view_ll_ping_lun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yao_qing, "field 'llYaoQing' and method 'onLlYaoQingClicked'");
    target.llYaoQing = Utils.castView(view, R.id.ll_yao_qing, "field 'llYaoQing'", LinearLayout.class);
    view_ll_yao_qing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlYaoQingClicked();
      }
    });
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.recyclerviewNews = Utils.findRequiredViewAsType(source, R.id.recyclerview_news, "field 'recyclerviewNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewsAppWebView target = this.target;
    // A repeated unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so any later call hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the old views.
    target.ivBack = null;
    target.tvRightTitle = null;
    target.homeTitleView = null;
    target.webProgress = null;
    target.recyclerview = null;
    target.llFangUYuan = null;
    target.ivShouCang = null;
    target.ivDianZan = null;
    target.llPingLun = null;
    target.llYaoQing = null;
    target.llMore = null;
    target.relativeLayout = null;
    target.recyclerviewNews = null;

    // Listeners are detached because they capture the activity; leaving them would keep it
    // reachable through the views.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_right_title.setOnClickListener(null);
    view_tv_right_title = null;
    view_ll_fang_u_yuan.setOnClickListener(null);
    view_ll_fang_u_yuan = null;
    view_iv_shou_cang.setOnClickListener(null);
    view_iv_shou_cang = null;
    view_iv_dian_zan.setOnClickListener(null);
    view_iv_dian_zan = null;
    view_ll_ping_lun.setOnClickListener(null);
    view_ll_ping_lun = null;
    view_ll_yao_qing.setOnClickListener(null);
    view_ll_yao_qing = null;
  }
}
