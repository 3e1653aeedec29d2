/*
 * Connects ChatReleaseButton to its inflated panel. The constructor looks up five required views
 * in source and gives each a debouncing click listener. That listener forwards the tapped view to
 * onViewClicked, where the id decides the action. Each view is kept in a field so unbind can
 * detach its listener and drop the reference.
 */
package com.taltanor.mvp.presenter.addView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltanor.R;

public class ChatReleaseButton_ViewBinding implements Unbinder {
  private ChatReleaseButton target;

  private View view2131493016;

  private View view2131493021;

  private View view2131493015;

  private View view2131493014;

  private View view2131493018;

  @UiThread
  public ChatReleaseButton_ViewBinding(final ChatReleaseButton target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so the panel layout must contain
    // all five views. The quoted string names the target in that error.
    view = Utils.findRequiredView(source, R.id.chat_click_photo, "method 'onViewClicked'");
    view2131493016 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_take_picture, "method 'onViewClicked'");
    view2131493021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_click_location, "method 'onViewClicked'");
    view2131493015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_click_housing, "method 'onViewClicked'");
    view2131493014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_click_video, "method 'onViewClicked'");
    view2131493018 = view;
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
    // unbind may run once. A second call finds target already null and throws, and after the first
    // call no tap reaches ChatReleaseButton.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493016.setOnClickListener(null);
    view2131493016 = null;
    view2131493021.setOnClickListener(null);
    view2131493021 = null;
    view2131493015.setOnClickListener(null);
    view2131493015 = null;
    view2131493014.setOnClickListener(null);
    view2131493014 = null;
    view2131493018.setOnClickListener(null);
    view2131493018 = null;
  }
}
