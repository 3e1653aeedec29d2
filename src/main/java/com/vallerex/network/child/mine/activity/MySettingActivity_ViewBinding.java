/*
 * Binds MySettingActivity's views from a root view. Three TextView fields are assigned on the
 * activity, and thirteen clickable views get debounced listeners that all forward to
 * target.onViewClicked, so that one method must tell the clicks apart by the View it receives.
 * Each clicked view is also kept in a field of its own so that unbind can detach its listener
 * later. Binding happens in the constructor; unbind clears the activity's fields, removes every
 * listener and may run only once.
 */
package com.vallerex.network.child.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class MySettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null is how a second unbind call is detected.
   */
  private MySettingActivity target;

  /**
   * The view2131... fields each hold one view that received a click listener. They are kept only
   * so that unbind can remove those listeners, and each is non-null between construction and
   * unbind.
   */
  private View view2131494221;

  private View view2131494245;

  private View view2131494228;

  private View view2131494233;

  private View view2131494252;

  private View view2131494250;

  private View view2131494222;

  private View view2131494220;

  private View view2131493308;

  private View view2131494240;

  private View view2131493091;

  private View view2131493307;

  private View view2131494251;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // The activity window's decor view is used as the search root, so the layout must already be
    // set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, if the id is missing from source or the view is not a TextView.
    target.glideCatch = Utils.findRequiredViewAsType(source, R.id.tv_glide_catch, "field 'glideCatch'", TextView.class);
    // tv_access_control is both stored in controlTv and made clickable, so one lookup serves both,
    // and castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_access_control, "field 'controlTv' and method 'onViewClicked'");
    target.controlTv = Utils.castView(view, R.id.tv_access_control, "field 'controlTv'", TextView.class);
    view2131494221 = view;
    // DebouncingOnClickListener drops a tap that arrives while a previous one is still being
    // handled, so a fast double tap reaches onViewClicked once; p0 is the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weChatTv = Utils.findRequiredViewAsType(source, R.id.tv_binding_WeChat, "field 'weChatTv'", TextView.class);
    // From here on, every view is bound for the click only and gets no field on the activity. The
    // same steps repeat for each: look it up, remember it, attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_push_settings, "method 'onViewClicked'");
    view2131494245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onViewClicked'");
    view2131494228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disclaimer_that, "method 'onViewClicked'");
    view2131494233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_updating, "method 'onViewClicked'");
    view2131494252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_ten, "method 'onViewClicked'");
    view2131494250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advice_feedback, "method 'onViewClicked'");
    view2131494222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    view2131494220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ff_clear_cache, "method 'onViewClicked'");
    view2131493308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_out, "method 'onViewClicked'");
    view2131494240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_tv, "method 'onViewClicked'");
    view2131493091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ff_binding_WeChat, "method 'onViewClicked'");
    view2131493307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unsubscribe_your_phone, "method 'onViewClicked'");
    view2131494251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glideCatch = null;
    target.controlTv = null;
    target.weChatTv = null;

    // Setting the listener to null breaks the link from the view back to the anonymous listener
    // and the target it captured.
    view2131494221.setOnClickListener(null);
    view2131494221 = null;
    view2131494245.setOnClickListener(null);
    view2131494245 = null;
    view2131494228.setOnClickListener(null);
    view2131494228 = null;
    view2131494233.setOnClickListener(null);
    view2131494233 = null;
    view2131494252.setOnClickListener(null);
    view2131494252 = null;
    view2131494250.setOnClickListener(null);
    view2131494250 = null;
    view2131494222.setOnClickListener(null);
    view2131494222 = null;
    view2131494220.setOnClickListener(null);
    view2131494220 = null;
    view2131493308.setOnClickListener(null);
    view2131493308 = null;
    view2131494240.setOnClickListener(null);
    view2131494240 = null;
    view2131493091.setOnClickListener(null);
    view2131493091 = null;
    view2131493307.setOnClickListener(null);
    view2131493307 = null;
    view2131494251.setOnClickListener(null);
    view2131494251 = null;
  }
}
