/*
 * Attaches the views of the sell-property form to SellPropertyFragment and later releases them.
 * The constructor looks up each required view under source and stores it in a fragment field. Six
 * of those views also get a debounced click listener that calls a fragment method, and this object
 * keeps those six in its own fields. unbind undoes all of it: it nulls every fragment field,
 * detaches the six listeners and drops target. It is therefore valid once, after the constructor
 * has finished, and a second call throws.
 */
package details.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;

public class SellPropertyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private SellPropertyFragment target;

  /**
   * Only views that received a click listener are kept here, so unbind can detach them; views
   * bound purely as fields need no reference of their own.
   */
  private View houseNameView;
  private View houseUnitView;
  private View houseFitmentView;
  private View houseOrientationView;
  private View houseEquityView;
  private View bankCardView;

  /**
   * Must run on the UI thread. Each Butter Knife findRequired/cast call throws
   * IllegalStateException, quoting the description string, if the id is absent under source or the
   * view is not of the requested class. A layout missing any of these views therefore fails here
   * rather than leaving a null field.
   */
  @UiThread
  public SellPropertyFragment_ViewBinding(final SellPropertyFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener.
    View view;
    target.mPhotoRecycler = Utils.findRequiredViewAsType(source, R.id.sell_property_fragment_photo_recycler, "field 'mPhotoRecycler'", RecyclerView.class);
    // Looked up once as a plain View so the same instance can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.sell_houses_name_tv, "field 'mTvHouseName' and method 'getHouseName'");
    target.mTvHouseName = Utils.castView(view, R.id.sell_houses_name_tv, "field 'mTvHouseName'", TextView.class);
    houseNameView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener. The debouncing base ignores clicks that arrive before the main
    // thread has run its re-enable post after the first one, so a quick double tap calls
    // getHouseName only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getHouseName();
      }
    });
    // The inputs from here on are bound as fields only and get no listener, so unbind just nulls
    // them.
    target.mEtHouseFloor = Utils.findRequiredViewAsType(source, R.id.sell_houses_floor_name_tv, "field 'mEtHouseFloor'", EditText.class);
    target.mEtHouseNumber = Utils.findRequiredViewAsType(source, R.id.sell_houses_number_name_tv, "field 'mEtHouseNumber'", EditText.class);
    target.mEtHouseArea = Utils.findRequiredViewAsType(source, R.id.sell_houses_covered_area_edt, "field 'mEtHouseArea'", EditText.class);
    target.mEtFloor = Utils.findRequiredViewAsType(source, R.id.sell_houses_covered_floor_pm, "field 'mEtFloor'", EditText.class);
    target.mEtTotalFloor = Utils.findRequiredViewAsType(source, R.id.sell_houses_covered_floor_hl, "field 'mEtTotalFloor'", EditText.class);
    target.mEtHouseYear = Utils.findRequiredViewAsType(source, R.id.sell_houses_covered_that_edt, "field 'mEtHouseYear'", EditText.class);
    target.mEtHousePoint = Utils.findRequiredViewAsType(source, R.id.sell_houses_point_tv, "field 'mEtHousePoint'", EditText.class);
    target.mEtHouseRemark = Utils.findRequiredViewAsType(source, R.id.sell_houses_property_description_edt, "field 'mEtHouseRemark'", EditText.class);
    target.mEtTotalPrice = Utils.findRequiredViewAsType(source, R.id.sell_houses_price_edt, "field 'mEtTotalPrice'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.sell_houses_named_tv, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.sell_houses_phone_number_tv, "field 'mEtPhone'", EditText.class);
    // Same pattern as the name view: one lookup fills mTvHouseUnit and hosts the listener for
    // getHouseUnit. The fitment, orientation and equity views below repeat it.
    view = Utils.findRequiredView(source, R.id.sell_houses_unit_tv, "field 'mTvHouseUnit' and method 'getHouseUnit'");
    target.mTvHouseUnit = Utils.castView(view, R.id.sell_houses_unit_tv, "field 'mTvHouseUnit'", TextView.class);
    houseUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getHouseUnit();
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_houses_fitment_tv, "field 'mTvHouseFitment' and method 'getHouseFitment'");
    target.mTvHouseFitment = Utils.castView(view, R.id.sell_houses_fitment_tv, "field 'mTvHouseFitment'", TextView.class);
    houseFitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getHouseFitment();
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_houses_orientation_tv, "field 'mTvHouseOrientation' and method 'getHouseOrientation'");
    target.mTvHouseOrientation = Utils.castView(view, R.id.sell_houses_orientation_tv, "field 'mTvHouseOrientation'", TextView.class);
    houseOrientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getHouseOrientation();
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_houses_equity_tv, "field 'mTvHouseEquity' and method 'getHouseEquity'");
    target.mTvHouseEquity = Utils.castView(view, R.id.sell_houses_equity_tv, "field 'mTvHouseEquity'", TextView.class);
    houseEquityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getHouseEquity();
      }
    });
    // The feature list, the type and elevator labels, and the radio groups with their buttons are
    // all field-only; any selection logic on them lives in the fragment.
    target.mRvHouseFeature = Utils.findRequiredViewAsType(source, R.id.sell_houses_feature_rv, "field 'mRvHouseFeature'", RecyclerView.class);
    target.mTvResidence = Utils.findRequiredViewAsType(source, R.id.house_residence_tv, "field 'mTvResidence'", TextView.class);
    target.mTvCottage = Utils.findRequiredViewAsType(source, R.id.house_cottage_tv, "field 'mTvCottage'", TextView.class);
    target.mTvApartment = Utils.findRequiredViewAsType(source, R.id.house_apartment_tv, "field 'mTvApartment'", TextView.class);
    target.mTvHaveElevator = Utils.findRequiredViewAsType(source, R.id.house_elevator_have_tv, "field 'mTvHaveElevator'", TextView.class);
    target.mTvElevator = Utils.findRequiredViewAsType(source, R.id.house_elevator_tv, "field 'mTvElevator'", TextView.class);
    target.mTvAnyTime = Utils.findRequiredViewAsType(source, R.id.house_check_house_any_time_tv, "field 'mTvAnyTime'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.house_check_house_order_time_tv, "field 'mTvOrderTime'", TextView.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.sell_houses_sex_rg, "field 'mRgSex'", RadioGroup.class);
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.house_man_rb, "field 'mRbMan'", RadioButton.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.house_woman_rb, "field 'mRbWoman'", RadioButton.class);
    target.mRgMediation = Utils.findRequiredViewAsType(source, R.id.sell_houses_intermediary_agent_rg, "field 'mRgMediation'", RadioGroup.class);
    target.mRbYes = Utils.findRequiredViewAsType(source, R.id.house_intermediary_agent_have_rb, "field 'mRbYes'", RadioButton.class);
    target.mRbNo = Utils.findRequiredViewAsType(source, R.id.house_intermediary_agent_rb, "field 'mRbNo'", RadioButton.class);
    // Bound for its click only: the description names no field and no fragment field receives this
    // view, so unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.add_store_bank_card_bg, "method 'uploadButton'");
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling this.target first makes a second call throw
    // IllegalStateException instead of clearing an already cleared fragment.
    SellPropertyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment must not read any of these fields; they no longer point at the
    // view tree.
    target.mPhotoRecycler = null;
    target.mTvHouseName = null;
    target.mEtHouseFloor = null;
    target.mEtHouseNumber = null;
    target.mEtHouseArea = null;
    target.mEtFloor = null;
    target.mEtTotalFloor = null;
    target.mEtHouseYear = null;
    target.mEtHousePoint = null;
    target.mEtHouseRemark = null;
    target.mEtTotalPrice = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvHouseUnit = null;
    target.mTvHouseFitment = null;
    target.mTvHouseOrientation = null;
    target.mTvHouseEquity = null;
    target.mRvHouseFeature = null;
    target.mTvResidence = null;
    target.mTvCottage = null;
    target.mTvApartment = null;
    target.mTvHaveElevator = null;
    target.mTvElevator = null;
    target.mTvAnyTime = null;
    target.mTvOrderTime = null;
    target.mRgSex = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mRgMediation = null;
    target.mRbYes = null;
    target.mRbNo = null;

    // Removing each listener breaks the path from the view back to the fragment that the captured
    // target created, so neither keeps the other alive.
    houseNameView.setOnClickListener(null);
    houseNameView = null;
    houseUnitView.setOnClickListener(null);
    houseUnitView = null;
    houseFitmentView.setOnClickListener(null);
    houseFitmentView = null;
    houseOrientationView.setOnClickListener(null);
    houseOrientationView = null;
    houseEquityView.setOnClickListener(null);
    houseEquityView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
  }
}
