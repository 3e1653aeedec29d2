/*
 * Binds the shop details activity's title, scroll view, banner and two lists into its fields, and
 * routes clicks on the two tab text views to changeTabList with the clicked view. The one-argument
 * constructor binds against the activity window's decor view, so the layout must be set first. The
 * two clickable views are kept so unbind can remove their listeners. unbind may run only once.
 */
package details.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;
import com.youth.banner.Banner;

public class BusinessHouseDetailsActivity_ViewBinding implements Unbinder {
  private BusinessHouseDetailsActivity target;

  /**
   * These two fields hold the tab views only so unbind can detach their listeners.
   */
  private View view627;

  private View view626;

  @UiThread
  public BusinessHouseDetailsActivity_ViewBinding(BusinessHouseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessHouseDetailsActivity_ViewBinding(final BusinessHouseDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws with the field name if the id is missing or the view type does not
    // match, so layout changes fail at bind time.
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.de_business_title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.de_business_back_img, "field 'mBackImg'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.business_house_scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.business_house_banner, "field 'mBanner'", Banner.class);
    // The tab view is looked up once, so the same instance is cast and stored, given the listener,
    // and remembered for unbind. The clicked view is passed through so changeTabList can branch on
    // its id.
    view = Utils.findRequiredView(source, R.id.de_businesshouse_second_hand_tv, "field 'mTvSecondHand' and method 'changeTabList'");
    target.mTvSecondHand = Utils.castView(view, R.id.de_businesshouse_second_hand_tv, "field 'mTvSecondHand'", TextView.class);
    view627 = view;
    // The debouncing listener drops a second click that arrives while the first is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTabList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.de_businesshouse_rent_tv, "field 'mTvRent' and method 'changeTabList'");
    target.mTvRent = Utils.castView(view, R.id.de_businesshouse_rent_tv, "field 'mTvRent'", TextView.class);
    view626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTabList(p0);
      }
    });
    target.mHouseRecyclerView = Utils.findRequiredViewAsType(source, R.id.business_house_details_house_rv, "field 'mHouseRecyclerView'", RecyclerView.class);
    target.mNearRecyclerView = Utils.findRequiredViewAsType(source, R.id.business_house_details_near_rv, "field 'mNearRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHouseDetailsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRl = null;
    target.mBackImg = null;
    target.mScrollView = null;
    target.mBanner = null;
    target.mTvSecondHand = null;
    target.mTvRent = null;
    target.mHouseRecyclerView = null;
    target.mNearRecyclerView = null;

    // Detaching the listeners drops the reference to the activity held by each anonymous listener.
    view627.setOnClickListener(null);
    view627 = null;
    view626.setOnClickListener(null);
    view626 = null;
  }
}
