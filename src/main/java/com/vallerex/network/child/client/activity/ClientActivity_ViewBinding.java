/*
 * Binds ClientActivity's tab strip, pager and header frame by resource id, and makes the back_rl
 * view call back() on click. unbind reverses both and may run only once.
 */
package com.vallerex.network.child.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ClientActivity_ViewBinding implements Unbinder {
  private ClientActivity target;

  /**
   * Kept only so unbind can detach the back listener.
   */
  private View view2131492978;

  @UiThread
  public ClientActivity_ViewBinding(ClientActivity target) {
    // Looks up from the decor view, so the activity's content view must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientActivity_ViewBinding(final ClientActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException naming the field.
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.project_commission_smart_ly, "field 'smartTabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.client_broker_view_pager, "field 'viewPager'", ViewPager.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.commission_fl_whole, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'back'");
    view2131492978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartTabLayout = null;
    target.viewPager = null;
    target.frameLayout = null;

    // Removing the listener drops its captured reference to the activity.
    view2131492978.setOnClickListener(null);
    view2131492978 = null;
  }
}
