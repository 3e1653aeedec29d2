/*
 * Looks up ten required views of GroupChatMessageActivity under a root view and writes them into
 * its fields. It then attaches debounced click listeners to three more views that have no field,
 * each forwarding to its own no-argument method on the activity. unbind reverses both steps: it
 * nulls the fields, detaches the three listeners and drops the stored views. It can run once;
 * afterwards target is null and another call throws IllegalStateException.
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

public class GroupChatMessageActivity_ViewBinding implements Unbinder {
  private GroupChatMessageActivity target;

  /**
   * Kept only so unbind can detach their listeners; the activity has no field for these three
   * views.
   */
  private View msgAddFaceView;
  private View usefulExpressionsTvView;
  private View userDefinedTvView;

  @UiThread
  public GroupChatMessageActivity_ViewBinding(GroupChatMessageActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatMessageActivity_ViewBinding(final GroupChatMessageActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not of the requested class; the
    // quoted text names the field in that error.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.msgEd = Utils.findRequiredViewAsType(source, R.id.msg_ed, "field 'msgEd'", EditText.class);
    // msgSend is bound as a field only; this class attaches no click handler to it.
    target.msgSend = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSend'", TextView.class);
    target.arButton = Utils.findRequiredViewAsType(source, R.id.arButton, "field 'arButton'", AudioRecorderButton.class);
    target.chatClickType = Utils.findRequiredViewAsType(source, R.id.chat_click_type, "field 'chatClickType'", ImageView.class);
    target.msgaddMore = Utils.findRequiredViewAsType(source, R.id.msg_add_more, "field 'msgaddMore'", ImageView.class);
    target.chatReleaseLl = Utils.findRequiredViewAsType(source, R.id.chat_release_ll, "field 'chatReleaseLl'", LinearLayout.class);
    target.usefulExpressionsLl = Utils.findRequiredViewAsType(source, R.id.useful_expressions_ly, "field 'usefulExpressionsLl'", LinearLayout.class);
    target.usefulRecycleView = Utils.findRequiredViewAsType(source, R.id.useful_expressions_rcy, "field 'usefulRecycleView'", RecyclerView.class);
    View view;
    // Method-only binding: the view goes into msgAddFaceView, not into the activity.
    view = Utils.findRequiredView(source, R.id.msg_add_face, "method 'face'");
    msgAddFaceView = view;
    // Debounced, so a quick double tap on the face button calls face once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.face();
      }
    });
    view = Utils.findRequiredView(source, R.id.useful_expressions_tv, "method 'useful'");
    usefulExpressionsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useful();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_defined_tv, "method 'defined'");
    userDefinedTvView = view;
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
    GroupChatMessageActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the listener fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these leaves the activity with no references to its views after unbind.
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

    // The listeners capture the activity, so removing them stops taps from calling face, useful or
    // defined after unbind.
    msgAddFaceView.setOnClickListener(null);
    msgAddFaceView = null;
    usefulExpressionsTvView.setOnClickListener(null);
    usefulExpressionsTvView = null;
    userDefinedTvView.setOnClickListener(null);
    userDefinedTvView = null;
  }
}
