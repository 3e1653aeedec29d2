/*
 * Binds a SecondHouseListActivity to views found under a source view: the constructor looks up
 * each required view, assigns typed references into the activity's fields, and attaches debounced
 * click listeners that call the activity's handler methods. Each view that gets a listener is also
 * kept in one of this object's own fields so that unbind can detach it later. unbind nulls the
 * activity's view fields, removes every listener and clears the target, so it can succeed only
 * once per binding. Construction must run on the UI thread after the layout holding these IDs is
 * in place, because every lookup is of a required view.
 */
package details.ui.activity.second;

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

public class SecondHouseListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to reject a second call.
   */
  private SecondHouseListActivity target;

  /**
   * Each view2131494... field holds a view that was given a click listener; it is kept only so
   * unbind can remove that listener and drop the reference.
   */
  private View view2131494756;

  private View view2131494738;

  private View view2131494740;

  private View view2131494745;

  private View view2131494754;

  private View view2131494751;

  private View view2131494748;

  private View view2131494742;

  @UiThread
  public SecondHouseListActivity_ViewBinding(SecondHouseListActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found;
    // the activity's content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondHouseListActivity_ViewBinding(final SecondHouseListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one instance receives the typed field, is stored for
    // unbind and gets the listener.
    View view;
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.second_house_list_title, "field 'mTitleLl'", LinearLayout.class);
    target.mScreenEt = Utils.findRequiredViewAsType(source, R.id.second_house_screen_et, "field 'mScreenEt'", EditText.class);
    // Lookup and cast are separate steps because the same view needs a field and a listener; the
    // description names both, so a failed lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.second_house_screen_clear_img, "field 'mClearImg' and method 'clearScreen'");
    target.mClearImg = Utils.castView(view, R.id.second_house_screen_clear_img, "field 'mClearImg'", ImageView.class);
    view2131494756 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls clearScreen
    // once; the listener captures the final target parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.second_house_area_location_tv, "field 'mTvLocation' and method 'setLocation'");
    target.mTvLocation = Utils.castView(view, R.id.second_house_area_location_tv, "field 'mTvLocation'", TextView.class);
    view2131494738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLocation();
      }
    });
    // No click handler is bound here, so only the activity field is set and unbind has no listener
    // to remove.
    target.mScreenLl = Utils.findRequiredViewAsType(source, R.id.second_house_screen_ll, "field 'mScreenLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.second_house_area_screen_ll, "field 'mAreaScreenLl' and method 'areaScreenListener'");
    target.mAreaScreenLl = Utils.castView(view, R.id.second_house_area_screen_ll, "field 'mAreaScreenLl'", LinearLayout.class);
    view2131494740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areaScreenListener();
      }
    });
    // The text and icon of each filter group are bound as plain fields; only the enclosing layout
    // before them receives clicks.
    target.mAreaScreenTv = Utils.findRequiredViewAsType(source, R.id.second_house_area_screen_tv, "field 'mAreaScreenTv'", TextView.class);
    target.mAreaScreenImg = Utils.findRequiredViewAsType(source, R.id.second_house_area_screen_img, "field 'mAreaScreenImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.second_house_doormodel_screen_ll, "field 'mDoorModelLl' and method 'doorModelScreenListener'");
    target.mDoorModelLl = Utils.castView(view, R.id.second_house_doormodel_screen_ll, "field 'mDoorModelLl'", LinearLayout.class);
    view2131494745 = view;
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
    view2131494754 = view;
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
    view2131494751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreScreenListener();
      }
    });
    target.mMoreScreenTv = Utils.findRequiredViewAsType(source, R.id.second_house_more_screen_tv, "field 'mMoreScreenTv'", TextView.class);
    target.mMoreScreenImg = Utils.findRequiredViewAsType(source, R.id.second_house_more_screen_img, "field 'mMoreScreenImg'", ImageView.class);
    // The sort icon is both a field and a click target, so it goes through the same find, cast and
    // store steps as the filter layouts.
    view = Utils.findRequiredView(source, R.id.second_house_list_sort_img, "field 'mSortImg' and method 'sortScreenListener'");
    target.mSortImg = Utils.castView(view, R.id.second_house_list_sort_img, "field 'mSortImg'", ImageView.class);
    view2131494748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortScreenListener();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.second_house_swipe_ref, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.second_house_list_rv, "field 'mRvList'", RecyclerView.class);
    // The back icon is bound only for its click, so no activity field is set; view2131494742 is
    // the only reference this binding holds to it.
    view = Utils.findRequiredView(source, R.id.second_house_back_img, "method 'backImage'");
    view2131494742 = view;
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
    SecondHouseListActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the cleanup below, so even if a later step throws, a retry is
    // still rejected by the check above.
    this.target = null;

    // Releases the activity's references to the bound views; the back icon has no field here
    // because none was assigned.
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

    // Removing each listener breaks the link from the view to an anonymous listener that captures
    // the activity, and each stored view is nulled so this binding holds no views either.
    view2131494756.setOnClickListener(null);
    view2131494756 = null;
    view2131494738.setOnClickListener(null);
    view2131494738 = null;
    view2131494740.setOnClickListener(null);
    view2131494740 = null;
    view2131494745.setOnClickListener(null);
    view2131494745 = null;
    view2131494754.setOnClickListener(null);
    view2131494754 = null;
    view2131494751.setOnClickListener(null);
    view2131494751 = null;
    view2131494748.setOnClickListener(null);
    view2131494748 = null;
    view2131494742.setOnClickListener(null);
    view2131494742 = null;
  }
}
