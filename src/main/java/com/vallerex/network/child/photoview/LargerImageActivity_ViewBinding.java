/*
 * Looks up LargerImageActivity's pager and page-counter text by id and stores them in its fields;
 * unbind nulls both and works only once.
 */
package com.vallerex.network.child.photoview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class LargerImageActivity_ViewBinding implements Unbinder {
  private LargerImageActivity target;

  @UiThread
  public LargerImageActivity_ViewBinding(LargerImageActivity target) {
    // Without an explicit root view, the lookup searches the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargerImageActivity_ViewBinding(LargerImageActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", FixedViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargerImageActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvNum = null;
  }
}
