/*
 * Connects BelongsInviteActivity's views and click handlers to its view tree. The constructor
 * assigns head, name and inviteLy by id. The relieve and time labels are both fields and click
 * targets. They are looked up once, cast to TextView and given listeners that call apply and
 * relieve. The cancel view only gets a listener, which calls cancel. unbind clears the fields and
 * listeners and fails if called twice.
 */
package com.vallerex.network.child.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

import lmy.com.utilslib.view.RoundAngleImageView;

public class BelongsInviteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null value marks the binding as already released.
   */
  private BelongsInviteActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View relieveTvView;
  private View timeTvView;
  private View cancelView;

  @UiThread
  public BelongsInviteActivity_ViewBinding(BelongsInviteActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelongsInviteActivity_ViewBinding(final BelongsInviteActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.invite_belongs_head, "field 'head'", RoundAngleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.invite_belongs_name, "field 'name'", TextView.class);
    // One lookup serves both the field and the click handler, so the quoted text names both for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.apply_relieve_tv, "field 'relieveTv' and method 'apply'");
    // castView raises an error naming the field if the view is not a TextView.
    target.relieveTv = Utils.castView(view, R.id.apply_relieve_tv, "field 'relieveTv'", TextView.class);
    relieveTvView = view;
    // Debounced, so a second tap arriving before the first is handled does not call apply again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
    view = Utils.findRequiredView(source, R.id.belongs_invite_time, "field 'timeTv' and method 'relieve'");
    target.timeTv = Utils.castView(view, R.id.belongs_invite_time, "field 'timeTv'", TextView.class);
    timeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relieve();
      }
    });
    target.inviteLy = Utils.findRequiredViewAsType(source, R.id.belongs_invite_ly, "field 'inviteLy'", LinearLayout.class);
    // This view is not stored on the activity and is held here only for unbind.
    view = Utils.findRequiredView(source, R.id.belongs_invite_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BelongsInviteActivity target = this.target;
    // A repeated unbind fails here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.relieveTv = null;
    target.timeTv = null;
    target.inviteLy = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    relieveTvView.setOnClickListener(null);
    relieveTvView = null;
    timeTvView.setOnClickListener(null);
    timeTvView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
