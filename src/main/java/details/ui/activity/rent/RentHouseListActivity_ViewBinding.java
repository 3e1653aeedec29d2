/*
 * Wires the views of a RentHouseListActivity layout into the activity's fields and sends taps on
 * eight of them to its handler methods, then undoes all of it in unbind. The constructor finds
 * each view by resource id under a source root and casts it to the field's type. For each
 * clickable view it also keeps the view privately and attaches a debouncing listener that calls
 * the matching activity method. unbind must come after construction and may run only once: it
 * clears the activity's fields, detaches every listener, drops the kept views, and throws if
 * called again.
 */
package details.ui.activity.rent;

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

import com.model_housing_details.R;

public class RentHouseListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and nulled by unbind, so a null value means the
   * bindings were already cleared.
   */
  private RentHouseListActivity target;

  /**
   * Views with click listeners are kept here, apart from the activity's fields, so unbind can
   * still detach their listeners after clearing the activity; backImgView has no matching activity
   * field at all.
   */
  private View clearImgView;
  private View locationView;
  private View areaScreenView;
  private View doorModelScreenView;
  private View priceScreenView;
  private View moreScreenView;
  private View sortImgView;
  private View backImgView;

  @UiThread
  public RentHouseListActivity_ViewBinding(RentHouseListActivity target) {
    // Searches from the window's decor view, so every required id must already be in the layout
    // set on that window, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentHouseListActivity_ViewBinding(final RentHouseListActivity target, View source) {
    this.target = target;

    // Reused for each clickable entry: it holds the found view until castView types it for the
    // field and it is stored for unbind.
    View view;
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.second_house_list_title, "field 'mTitleLl'", LinearLayout.class);
    target.mScreenEt = Utils.findRequiredViewAsType(source, R.id.second_house_screen_et, "field 'mScreenEt'", EditText.class);
    // The description names both the field and the handler so that the exception raised for a
    // missing id says what needed it.
    view = Utils.findRequiredView(source, R.id.second_house_screen_clear_img, "field 'mClearImg' and method 'clearScreen'");
    target.mClearImg = Utils.castView(view, R.id.second_house_screen_clear_img, "field 'mClearImg'", ImageView.class);
    clearImgView = view;
    // Clicks are debounced: after one is handled, further clicks on any view using this listener
    // type are ignored until the main thread re-enables them, so a quick double tap calls
    // clearScreen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.second_house_area_location_tv, "field 'mTvLocation' and method 'setLocation'");
    target.mTvLocation = Utils.castView(view, R.id.second_house_area_location_tv, "field 'mTvLocation'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLocation();
      }
    });
    // This container gets no click handler; only the area, door model, price and more filter rows,
    // the sort image, the clear image, the location text and the back image do.
    target.mScreenLl = Utils.findRequiredViewAsType(source, R.id.second_house_screen_ll, "field 'mScreenLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.second_house_area_screen_ll, "field 'mAreaScreenLl' and method 'areaScreenListener'");
    target.mAreaScreenLl = Utils.castView(view, R.id.second_house_area_screen_ll, "field 'mAreaScreenLl'", LinearLayout.class);
    areaScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areaScreenListener();
      }
    });
    // The label and arrow of the area filter are bound as plain fields; the click handler belongs
    // to the enclosing row bound just above.
    target.mAreaScreenTv = Utils.findRequiredViewAsType(source, R.id.second_house_area_screen_tv, "field 'mAreaScreenTv'", TextView.class);
    target.mAreaScreenImg = Utils.findRequiredViewAsType(source, R.id.second_house_area_screen_img, "field 'mAreaScreenImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.second_house_doormodel_screen_ll, "field 'mDoorModelLl' and method 'doorModelScreenListener'");
    target.mDoorModelLl = Utils.castView(view, R.id.second_house_doormodel_screen_ll, "field 'mDoorModelLl'", LinearLayout.class);
    doorModelScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doorModelScreenListener();
      }
    });
    target.mDoorModelScreenTv = Utils.findRequiredViewAsType(source, R.id.second_house_doormodel_screen_tv, "field 'mDoorModelScreenTv'", TextView.class);
    target.mDoorModelScreenImg = Utils.findRequiredViewAsType(source, R.id.second_house_doormodel_screen_img, "field 'mDoorModelScreenImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.second_house_price_screen_ll, "field 'mPriceScreenLl' and method 'priceScreenListener'");
    target.mPriceScreenLl = Utils.castView(view, R.id.second_house_price_screen_ll, "field 'mPriceScreenLl'", LinearLayout.class);
    priceScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceScreenListener();
      }
    });
    target.mPriceScreenTv = Utils.findRequiredViewAsType(source, R.id.second_house_price_screen_tv, "field 'mPriceScreenTv'", TextView.class);
    target.mPriceScreenImg = Utils.findRequiredViewAsType(source, R.id.second_house_price_screen_img, "field 'mPriceScreenImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.second_house_more_screen_ll, "field 'mMoreScreenLl' and method 'moreScreenListener'");
    target.mMoreScreenLl = Utils.castView(view, R.id.second_house_more_screen_ll, "field 'mMoreScreenLl'", LinearLayout.class);
    moreScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreScreenListener();
      }
    });
    target.mMoreScreenTv = Utils.findRequiredViewAsType(source, R.id.second_house_more_screen_tv, "field 'mMoreScreenTv'", TextView.class);
    target.mMoreScreenImg = Utils.findRequiredViewAsType(source, R.id.second_house_more_screen_img, "field 'mMoreScreenImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.second_house_list_sort_img, "field 'mSortImg' and method 'sortScreenListener'");
    target.mSortImg = Utils.castView(view, R.id.second_house_list_sort_img, "field 'mSortImg'", ImageView.class);
    sortImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortScreenListener();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.second_house_swipe_ref, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.second_house_list_rv, "field 'mRvList'", RecyclerView.class);
    // The back image is bound only for its click, so the activity has no field for it and unbind
    // releases it through backImgView alone.
    view = Utils.findRequiredView(source, R.id.second_house_back_img, "method 'backImage'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method clear the activity
    // while this binding no longer points at it.
    RentHouseListActivity target = this.target;
    // Guards a second call; without it, the already nulled listener views below would throw a
    // NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later access to these fields from the activity, such as in a pending
    // callback, sees null.
    target.mTitleLl = null;
    target.mScreenEt = null;
    target.mClearImg = null;
    target.mTvLocation = null;
    target.mScreenLl = null;
    target.mAreaScreenLl = null;
    target.mAreaScreenTv = null;
    target.mAreaScreenImg = null;
    target.mDoorModelLl = null;
    target.mDoorModelScreenTv = null;
    target.mDoorModelScreenImg = null;
    target.mPriceScreenLl = null;
    target.mPriceScreenTv = null;
    target.mPriceScreenImg = null;
    target.mMoreScreenLl = null;
    target.mMoreScreenTv = null;
    target.mMoreScreenImg = null;
    target.mSortImg = null;
    target.swipeRefreshLayout = null;
    target.mRvList = null;

    // Each anonymous listener captured target, so removing it cuts the link from the view back to
    // the activity.
    clearImgView.setOnClickListener(null);
    clearImgView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    areaScreenView.setOnClickListener(null);
    areaScreenView = null;
    doorModelScreenView.setOnClickListener(null);
    doorModelScreenView = null;
    priceScreenView.setOnClickListener(null);
    priceScreenView = null;
    moreScreenView.setOnClickListener(null);
    moreScreenView = null;
    sortImgView.setOnClickListener(null);
    sortImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
