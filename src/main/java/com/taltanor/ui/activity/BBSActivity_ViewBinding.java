/*
 * Connects BBSActivity's fields and click handlers to views in its layout. The constructor looks
 * up twelve views by id, checks each one's type and assigns it to an activity field. Three further
 * views get debouncing click listeners that call face, useful and defined. unbind clears those
 * fields and listeners so the views can be released with the activity.
 */
package com.taltanor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltanor.R;
import com.taltanor.audio.widget.AudioRecorderButton;

public class BBSActivity_ViewBinding implements Unbinder {
  private BBSActivity target;

  private View view2131493376;

  private View view2131493769;

  private View view2131493771;

  @UiThread
  public BBSActivity_ViewBinding(BBSActivity target) {
    // The window's decor view is the root of the whole activity layout, so the lookups below
    // search everything set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBSActivity_ViewBinding(final BBSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error message.
    target.mNoticeLL = Utils.findRequiredViewAsType(source, R.id.notice_ll, "field 'mNoticeLL'", LinearLayout.class);
    target.mNoticeRecyclerView = Utils.findRequiredViewAsType(source, R.id.notice_recycler_view, "field 'mNoticeRecyclerView'", RecyclerView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.msgEd = Utils.findRequiredViewAsType(source, R.id.msg_ed, "field 'msgEd'", EditText.class);
    target.msgSend = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSend'", TextView.class);
    target.arButton = Utils.findRequiredViewAsType(source, R.id.arButton, "field 'arButton'", AudioRecorderButton.class);
    target.chatClickType = Utils.findRequiredViewAsType(source, R.id.chat_click_type, "field 'chatClickType'", ImageView.class);
    target.msgaddMore = Utils.findRequiredViewAsType(source, R.id.msg_add_more, "field 'msgaddMore'", ImageView.class);
    target.chatReleaseLl = Utils.findRequiredViewAsType(source, R.id.chat_release_ll, "field 'chatReleaseLl'", LinearLayout.class);
    target.usefulExpressionsLl = Utils.findRequiredViewAsType(source, R.id.useful_expressions_ly, "field 'usefulExpressionsLl'", LinearLayout.class);
    target.usefulRecycleView = Utils.findRequiredViewAsType(source, R.id.useful_expressions_rcy, "field 'usefulRecycleView'", RecyclerView.class);
    // These three views are kept only here, not on the activity, so that unbind can later remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.msg_add_face, "method 'face'");
    view2131493376 = view;
    // A second tap that arrives before the first is handled is ignored, so a double tap does not
    // call face twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.face();
      }
    });
    view = Utils.findRequiredView(source, R.id.useful_expressions_tv, "method 'useful'");
    view2131493769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useful();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_defined_tv, "method 'defined'");
    view2131493771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.defined();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be cleared first. A repeated unbind then throws
    // at the check above, while the fields below are still nulled through the local.
    BBSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeLL = null;
    target.mNoticeRecyclerView = null;
    target.recycleView = null;
    target.swipeRefresh = null;
    target.msgEd = null;
    target.msgSend = null;
    target.arButton = null;
    target.chatClickType = null;
    target.msgaddMore = null;
    target.chatReleaseLl = null;
    target.usefulExpressionsLl = null;
    target.usefulRecycleView = null;

    // Removing the listeners stops them from holding the activity, which each of them captures,
    // after it is gone.
    view2131493376.setOnClickListener(null);
    view2131493376 = null;
    view2131493769.setOnClickListener(null);
    view2131493769 = null;
    view2131493771.setOnClickListener(null);
    view2131493771 = null;
  }
}
