/*
 * Butter Knife binding for ShareImageActivity. It looks up two image views and three clickable
 * views, and a click on any of the three calls activityClick with the tapped view, so that method
 * must tell them apart by the view it receives. The layout and card views are also stored in
 * activity fields, while the share icon is kept only in this binding so it can be unbound.
 */
package details.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;

public class ShareImageActivity_ViewBinding implements Unbinder {
  private ShareImageActivity target;

  private View view2131494973;

  private View view2131494714;

  private View view2131494974;

  @UiThread
  public ShareImageActivity_ViewBinding(ShareImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareImageActivity_ViewBinding(final ShareImageActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks that the found view
    // is a RelativeLayout and throws if it is not.
    view = Utils.findRequiredView(source, R.id.share_image_rl, "field 'mRelativeL' and method 'activityClick'");
    target.mRelativeL = Utils.castView(view, R.id.share_image_rl, "field 'mRelativeL'", RelativeLayout.class);
    view2131494973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screenshots_cardview, "field 'mCardView' and method 'activityClick'");
    target.mCardView = Utils.castView(view, R.id.screenshots_cardview, "field 'mCardView'", CardView.class);
    view2131494714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClick(p0);
      }
    });
    target.mProstersImg = Utils.findRequiredViewAsType(source, R.id.posters_image, "field 'mProstersImg'", ImageView.class);
    target.mCodeImag = Utils.findRequiredViewAsType(source, R.id.code_image, "field 'mCodeImag'", ImageView.class);
    // The share icon has no activity field, so the binding's own reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.share_image_share_icon, "method 'activityClick'");
    view2131494974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareImageActivity target = this.target;
    // Bindings can be cleared once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeL = null;
    target.mCardView = null;
    target.mProstersImg = null;
    target.mCodeImag = null;

    // Each stored view loses its listener, so none of them keeps pointing at the cleared activity.
    view2131494973.setOnClickListener(null);
    view2131494973 = null;
    view2131494714.setOnClickListener(null);
    view2131494714 = null;
    view2131494974.setOnClickListener(null);
    view2131494974 = null;
  }
}
