/*
 * Wires the share sheet's views to a PublicShareAction: the constructor looks up the required
 * dialog_share_ll container and attaches debounced click listeners that forward to onViewClicked,
 * and unbind reverses all of it. Each button is optional and kept in a field only if found, so
 * unbind clears just the listeners it attached.
 */
package lmy.com.utilslib.listener;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lmy.com.utilslib.R;

public class PublicShareAction_ViewBinding implements Unbinder {
  private PublicShareAction target;

  private View shareWatchView;
  private View shareFriendView;
  private View shareCancelView;

  @UiThread
  public PublicShareAction_ViewBinding(final PublicShareAction target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or not a LinearLayout, unlike the three
    // buttons below, which use findViewById and may be absent.
    target.dialogShareLl = Utils.findRequiredViewAsType(source, R.id.dialog_share_ll, "field 'dialogShareLl'", LinearLayout.class);
    view = source.findViewById(R.id.share_watch);
    if (view != null) {
      shareWatchView = view;
      // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two
      // shares.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.share_friend);
    if (view != null) {
      shareFriendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.share_cancel);
    if (view != null) {
      shareCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicShareAction target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogShareLl = null;

    if (shareWatchView != null) {
      shareWatchView.setOnClickListener(null);
      shareWatchView = null;
    }
    if (shareFriendView != null) {
      shareFriendView.setOnClickListener(null);
      shareFriendView = null;
    }
    if (shareCancelView != null) {
      shareCancelView.setOnClickListener(null);
      shareCancelView = null;
    }
  }
}
