/*
 * Binds the views of AddCommunityActivity's layout into the activity's fields and attaches click
 * handlers to seven of them, each routing to a method on the activity. The two-argument
 * constructor does every lookup against a given root view. The one-argument form uses the activity
 * window's decor view, so the activity's layout must already be set when it runs. Each clickable
 * view is also kept in a field here so that unbind can later detach its listener. unbind is meant
 * to run once; it nulls the activity's bound fields and clears every listener this class set.
 */
package details.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class AddCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the bindings were already cleared, and a second unbind
   * then throws instead of running again.
   */
  private AddCommunityActivity target;

  /**
   * The view fields in this class exist only so unbind can remove the click listeners attached in
   * the constructor. Each is set during construction and nulled in unbind.
   */
  private View view9fd;

  private View view9ff;

  private View view9fc;

  private View view9fb;

  private View view9fe;

  private View view9fa;

  private View viewa01;

  @UiThread
  public AddCommunityActivity_ViewBinding(AddCommunityActivity target) {
    // Binds against the whole window, so any id in the activity's layout can be found from here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommunityActivity_ViewBinding(final AddCommunityActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent from source or
    // the view has the wrong type. A layout change that drops or retypes a view therefore fails
    // here at bind time, not later at first use.
    target.mPhotoRecycler = Utils.findRequiredViewAsType(source, R.id.add_community_recyclerview, "field 'mPhotoRecycler'", RecyclerView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.add_community_name_et, "field 'mEtName'", EditText.class);
    // Views that are both a field and a click target are looked up once as a plain View, then
    // cast. The same instance is stored in the activity, given the listener and remembered for
    // unbind.
    view = Utils.findRequiredView(source, R.id.add_community_area_tv, "field 'mTvArea' and method 'inArea'");
    target.mTvArea = Utils.castView(view, R.id.add_community_area_tv, "field 'mTvArea'", TextView.class);
    view9fd = view;
    // ButterKnife's debouncing listener ignores clicks that arrive while a previous click is still
    // being dispatched on the main thread, so a quick double tap calls inArea once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inArea();
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.add_community_address_et, "field 'mTvAddress'", TextView.class);
    // The residence, cottage and apartment views share one handler, bulidType. It receives the
    // clicked view, so that method has to tell the three apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.add_community_residence_tv, "field 'mTvResidence' and method 'bulidType'");
    target.mTvResidence = Utils.castView(view, R.id.add_community_residence_tv, "field 'mTvResidence'", TextView.class);
    view9ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bulidType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_community_cottage_tv, "field 'mTvCottage' and method 'bulidType'");
    target.mTvCottage = Utils.castView(view, R.id.add_community_cottage_tv, "field 'mTvCottage'", TextView.class);
    view9fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bulidType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_community_apartment_tv, "field 'mTvApartment' and method 'bulidType'");
    target.mTvApartment = Utils.castView(view, R.id.add_community_apartment_tv, "field 'mTvApartment'", TextView.class);
    view9fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bulidType(p0);
      }
    });
    target.mEtPropertyPrice = Utils.findRequiredViewAsType(source, R.id.add_community_property_price_et, "field 'mEtPropertyPrice'", EditText.class);
    target.mEtTime = Utils.findRequiredViewAsType(source, R.id.add_community_time_et, "field 'mEtTime'", EditText.class);
    target.mRVHouseYear = Utils.findRequiredViewAsType(source, R.id.house_year_recyclerView, "field 'mRVHouseYear'", RecyclerView.class);
    target.mEtGreen = Utils.findRequiredViewAsType(source, R.id.add_community_green_et, "field 'mEtGreen'", EditText.class);
    target.mEtRatio = Utils.findRequiredViewAsType(source, R.id.add_community_ratio_et, "field 'mEtRatio'", EditText.class);
    target.mEtShopCar = Utils.findRequiredViewAsType(source, R.id.add_community_stop_car_et, "field 'mEtShopCar'", EditText.class);
    target.mEtPropertyCompany = Utils.findRequiredViewAsType(source, R.id.add_community_property_company_et, "field 'mEtPropertyCompany'", EditText.class);
    target.mEtDevelopers = Utils.findRequiredViewAsType(source, R.id.add_community_developers_et, "field 'mEtDevelopers'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_community_metro_tv, "field 'mTvMetro' and method 'checkMetro'");
    target.mTvMetro = Utils.castView(view, R.id.add_community_metro_tv, "field 'mTvMetro'", TextView.class);
    view9fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkMetro();
      }
    });
    target.mEtBus = Utils.findRequiredViewAsType(source, R.id.add_community_bus_et, "field 'mEtBus'", EditText.class);
    target.mEtFood = Utils.findRequiredViewAsType(source, R.id.add_community_food_et, "field 'mEtFood'", EditText.class);
    target.mEtMarket = Utils.findRequiredViewAsType(source, R.id.add_community_market_et, "field 'mEtMarket'", EditText.class);
    target.mLiPackLy = Utils.findRequiredViewAsType(source, R.id.add_community_pack_up_ly, "field 'mLiPackLy'", LinearLayout.class);
    // The container mLiPackUp is the click target for packUpAndAn. The text and image bound just
    // after it get no listener of their own, so taps on them reach the container.
    view = Utils.findRequiredView(source, R.id.add_community_an_and_packup_ly, "field 'mLiPackUp' and method 'packUpAndAn'");
    target.mLiPackUp = Utils.castView(view, R.id.add_community_an_and_packup_ly, "field 'mLiPackUp'", LinearLayout.class);
    view9fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.packUpAndAn();
      }
    });
    target.mTvPackUp = Utils.findRequiredViewAsType(source, R.id.add_community_an_and_packup_tv, "field 'mTvPackUp'", TextView.class);
    target.mImgPackUp = Utils.findRequiredViewAsType(source, R.id.add_community_an_and_packup_img, "field 'mImgPackUp'", ImageView.class);
    // The save button only needs to extend TextView for the cast to succeed. Its clicks go to
    // releaseHouse.
    view = Utils.findRequiredView(source, R.id.mSaveButton, "field 'mSaveButton' and method 'releaseHouse'");
    target.mSaveButton = Utils.castView(view, R.id.mSaveButton, "field 'mSaveButton'", TextView.class);
    viewa01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseHouse();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is read into a local before the field is cleared, so its bound fields can still
    // be nulled below.
    AddCommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a repeat call hits the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to views of a layout that may be
    // discarded. Code in the activity that reads these fields after unbind gets null.
    target.mPhotoRecycler = null;
    target.mEtName = null;
    target.mTvArea = null;
    target.mTvAddress = null;
    target.mTvResidence = null;
    target.mTvCottage = null;
    target.mTvApartment = null;
    target.mEtPropertyPrice = null;
    target.mEtTime = null;
    target.mRVHouseYear = null;
    target.mEtGreen = null;
    target.mEtRatio = null;
    target.mEtShopCar = null;
    target.mEtPropertyCompany = null;
    target.mEtDevelopers = null;
    target.mTvMetro = null;
    target.mEtBus = null;
    target.mEtFood = null;
    target.mEtMarket = null;
    target.mLiPackLy = null;
    target.mLiPackUp = null;
    target.mTvPackUp = null;
    target.mImgPackUp = null;
    target.mSaveButton = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener, which captured target.
    view9fd.setOnClickListener(null);
    view9fd = null;
    view9ff.setOnClickListener(null);
    view9ff = null;
    view9fc.setOnClickListener(null);
    view9fc = null;
    view9fb.setOnClickListener(null);
    view9fb = null;
    view9fe.setOnClickListener(null);
    view9fe = null;
    view9fa.setOnClickListener(null);
    view9fa = null;
    viewa01.setOnClickListener(null);
    viewa01 = null;
  }
}
