/*
 * Binds NickNameActivity's three view fields from a root view and routes clicks on the clear icon
 * to clearClick. Unbind reverses this once, nulling the fields and detaching the listener.
 */
package com.vallerex.network.child.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class NickNameActivity_ViewBinding implements Unbinder {
  private NickNameActivity target;

  /**
   * Keeps the clear icon so that unbind can remove its listener.
   */
  private View view2131493679;

  @UiThread
  public NickNameActivity_ViewBinding(NickNameActivity target) {
    // This searches the window's decor view, so the activity's layout has to be set before it
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
    this.target = target;

    View view;
    target.nickNameEdt = Utils.findRequiredViewAsType(source, R.id.nick_name_amend_edt, "field 'nickNameEdt'", EditText.class);
    // One lookup both fills nickNameClear and attaches the click handler; a missing id or a view
    // that is not an ImageView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.nick_name_clear_img, "field 'nickNameClear' and method 'clearClick'");
    target.nickNameClear = Utils.castView(view, R.id.nick_name_clear_img, "field 'nickNameClear'", ImageView.class);
    view2131493679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    target.mImgWeChat = Utils.findRequiredViewAsType(source, R.id.mImgWeChat, "field 'mImgWeChat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameEdt = null;
    target.nickNameClear = null;
    target.mImgWeChat = null;

    view2131493679.setOnClickListener(null);
    view2131493679 = null;
  }
}
