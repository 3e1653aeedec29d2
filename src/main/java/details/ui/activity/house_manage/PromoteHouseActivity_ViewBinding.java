/*
 * Binds PromoteHouseActivity's view fields to views in its layout, routes clicks on five of those
 * views to activityListener, and undoes all of this in unbind. The constructor looks up each id
 * under the given root view, casts it to the field's type and stores it on the target. The
 * clickable views are also kept here, so unbind can detach their listeners. unbind clears the
 * target's fields and these references, and may be called only once.
 */
package details.ui.activity.house_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;

public class PromoteHouseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a second unbind call then finds null and throws.
   */
  private PromoteHouseActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131494550;

  private View view2131494555;

  private View view2131494552;

  private View view2131494557;

  private View view2131494560;

  @UiThread
  public PromoteHouseActivity_ViewBinding(PromoteHouseActivity target) {
    // Searches from the window's decor view, so every id must be found somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteHouseActivity_ViewBinding(final PromoteHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id and castView fails on a wrong type, each naming the
    // quoted field in the message, so the layout's views must match these types.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.promote_house_title_rl, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.promote_house_back_img, "field 'mImgBack' and method 'activityListener'");
    target.mImgBack = Utils.castView(view, R.id.promote_house_back_img, "field 'mImgBack'", ImageView.class);
    view2131494550 = view;
    // Passes each click to activityListener, which picks the action by view id;
    // DebouncingOnClickListener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityListener(p0);
      }
    });
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.promote_house_title_et, "field 'mEtTitle'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.promote_house_remark_et, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.promote_house_promote_time_tv, "field 'mTvPromoteTime' and method 'activityListener'");
    target.mTvPromoteTime = Utils.castView(view, R.id.promote_house_promote_time_tv, "field 'mTvPromoteTime'", TextView.class);
    view2131494555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityListener(p0);
      }
    });
    target.mRgSetCoomperation = Utils.findRequiredViewAsType(source, R.id.promote_house_set_cooperation_rg, "field 'mRgSetCoomperation'", RadioGroup.class);
    target.mLlHouseCommission = Utils.findRequiredViewAsType(source, R.id.promote_house_commission_ll, "field 'mLlHouseCommission'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.promote_house_commission_tv, "field 'mTvHouseCommission' and method 'activityListener'");
    target.mTvHouseCommission = Utils.castView(view, R.id.promote_house_commission_tv, "field 'mTvHouseCommission'", TextView.class);
    view2131494552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityListener(p0);
      }
    });
    target.mLlRatio = Utils.findRequiredViewAsType(source, R.id.promote_house_ratio_ll, "field 'mLlRatio'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.promote_house_ratio_tv, "field 'mTvHouseRatio' and method 'activityListener'");
    target.mTvHouseRatio = Utils.castView(view, R.id.promote_house_ratio_tv, "field 'mTvHouseRatio'", TextView.class);
    view2131494557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.promote_house_sure_tv, "field 'mTvSure' and method 'activityListener'");
    target.mTvSure = Utils.castView(view, R.id.promote_house_sure_tv, "field 'mTvSure'", TextView.class);
    view2131494560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteHouseActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitle = null;
    target.mImgBack = null;
    target.mEtTitle = null;
    target.mEtRemark = null;
    target.mTvPromoteTime = null;
    target.mRgSetCoomperation = null;
    target.mLlHouseCommission = null;
    target.mTvHouseCommission = null;
    target.mLlRatio = null;
    target.mTvHouseRatio = null;
    target.mTvSure = null;

    // Listeners are removed so these views no longer call into the activity.
    view2131494550.setOnClickListener(null);
    view2131494550 = null;
    view2131494555.setOnClickListener(null);
    view2131494555 = null;
    view2131494552.setOnClickListener(null);
    view2131494552 = null;
    view2131494557.setOnClickListener(null);
    view2131494557 = null;
    view2131494560.setOnClickListener(null);
    view2131494560 = null;
  }
}
