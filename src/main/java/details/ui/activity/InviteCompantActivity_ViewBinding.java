/*
 * Binds the invite_img view into InviteCompantActivity.imageView and clears it again in unbind,
 * which throws if run a second time. No click listeners are wired, so that field is the only state
 * to release.
 */
package details.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.model_housing_details.R;

public class InviteCompantActivity_ViewBinding implements Unbinder {
  private InviteCompantActivity target;

  @UiThread
  public InviteCompantActivity_ViewBinding(InviteCompantActivity target) {
    // Uses the window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCompantActivity_ViewBinding(InviteCompantActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.invite_img, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCompantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
