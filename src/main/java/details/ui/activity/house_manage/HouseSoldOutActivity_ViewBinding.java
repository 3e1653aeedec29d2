/*
 * Binds the take-down screen's title row, back image, six reason icons and submit text under a
 * root view into the activity's fields. All eight clickable views get debounced listeners that
 * call the same activityClickListener, which tells them apart by view id. The constructor runs on
 * the UI thread once the layout exists. unbind works once: it clears the activity's fields and
 * detaches every listener, and a second call throws IllegalStateException.
 */
package details.ui.activity.house_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;

public class HouseSoldOutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null target marks the binding as released.
   */
  private HouseSoldOutActivity target;

  /**
   * Holds the submit text, which is assigned last in the constructor and cleared last in unbind,
   * even though it is declared first.
   */
  private View viewSource2131493913;

  /**
   * The remaining viewSource fields each hold one clickable view only so unbind can detach its
   * listener.
   */
  private View viewSource2131493914;

  private View viewSource2131493915;

  private View viewSource2131493918;

  private View viewSource2131493920;

  private View viewSource2131493916;

  private View viewSource2131493917;

  private View viewSource2131493919;

  @UiThread
  public HouseSoldOutActivity_ViewBinding(HouseSoldOutActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSoldOutActivity_ViewBinding(final HouseSoldOutActivity target, View source) {
    this.target = target;

    View view;
    // The title row has no listener, so a single typed lookup stores it.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.house_sold_out_title_rl, "field 'mRlTitle'", RelativeLayout.class);
    // The description names both the field and the handler, so a missing id produces an error that
    // points at both.
    view = Utils.findRequiredView(source, R.id.house_sold_out_back_img, "field 'mImgBack' and method 'activityClickListener'");
    target.mImgBack = Utils.castView(view, R.id.house_sold_out_back_img, "field 'mImgBack'", ImageView.class);
    viewSource2131493914 = view;
    // All eight listeners forward the clicked view to the same method, which compares its id with
    // the R ids it checks; a view bound here with an id that method does not handle does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClickListener(p0);
      }
    });
    // The six reason icons follow the same pattern: each is stored in a field, kept for unbinding,
    // and routed to activityClickListener.
    view = Utils.findRequiredView(source, R.id.house_sold_out_be_sold, "field 'mImgBeSold' and method 'activityClickListener'");
    target.mImgBeSold = Utils.castView(view, R.id.house_sold_out_be_sold, "field 'mImgBeSold'", ImageView.class);
    viewSource2131493915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_sold_out_do_not_rent, "field 'mImgNotRent' and method 'activityClickListener'");
    target.mImgNotRent = Utils.castView(view, R.id.house_sold_out_do_not_rent, "field 'mImgNotRent'", ImageView.class);
    viewSource2131493918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_sold_out_rent_to_sell, "field 'mImgRentToSell' and method 'activityClickListener'");
    target.mImgRentToSell = Utils.castView(view, R.id.house_sold_out_rent_to_sell, "field 'mImgRentToSell'", ImageView.class);
    viewSource2131493920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_sold_out_brokerage, "field 'mImgBrokerage' and method 'activityClickListener'");
    target.mImgBrokerage = Utils.castView(view, R.id.house_sold_out_brokerage, "field 'mImgBrokerage'", ImageView.class);
    viewSource2131493916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_sold_out_change_platform, "field 'mImgChangePlatform' and method 'activityClickListener'");
    target.mImgChangePlatform = Utils.castView(view, R.id.house_sold_out_change_platform, "field 'mImgChangePlatform'", ImageView.class);
    viewSource2131493917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_sold_out_other_cause, "field 'mImgOtherCause' and method 'activityClickListener'");
    target.mImgOtherCause = Utils.castView(view, R.id.house_sold_out_other_cause, "field 'mImgOtherCause'", ImageView.class);
    viewSource2131493919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClickListener(p0);
      }
    });
    // The submit text shares the handler; activityClickListener recognises it by id and starts the
    // request only when a reason has been chosen.
    view = Utils.findRequiredView(source, R.id.house_sold_out_add_tv, "field 'mTvAdd' and method 'activityClickListener'");
    target.mTvAdd = Utils.castView(view, R.id.house_sold_out_add_tv, "field 'mTvAdd'", TextView.class);
    viewSource2131493913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSoldOutActivity target = this.target;
    // Taking and clearing target at the start makes a repeated unbind throw instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.mRlTitle = null;
    target.mImgBack = null;
    target.mImgBeSold = null;
    target.mImgNotRent = null;
    target.mImgRentToSell = null;
    target.mImgBrokerage = null;
    target.mImgChangePlatform = null;
    target.mImgOtherCause = null;
    target.mTvAdd = null;

    // Each anonymous listener captures the activity, so removing the listener from every kept view
    // breaks that reference before the view field is dropped.
    viewSource2131493914.setOnClickListener(null);
    viewSource2131493914 = null;
    viewSource2131493915.setOnClickListener(null);
    viewSource2131493915 = null;
    viewSource2131493918.setOnClickListener(null);
    viewSource2131493918 = null;
    viewSource2131493920.setOnClickListener(null);
    viewSource2131493920 = null;
    viewSource2131493916.setOnClickListener(null);
    viewSource2131493916 = null;
    viewSource2131493917.setOnClickListener(null);
    viewSource2131493917 = null;
    viewSource2131493919.setOnClickListener(null);
    viewSource2131493919 = null;
    viewSource2131493913.setOnClickListener(null);
    viewSource2131493913 = null;
  }
}
