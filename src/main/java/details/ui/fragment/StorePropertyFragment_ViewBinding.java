/*
 * Attaches the views of the store-listing form to StorePropertyFragment and later releases them.
 * The constructor fetches each required view under source into a fragment field. Six views also
 * get a debounced click listener that calls a fragment method, and those six are stored here for
 * later cleanup. unbind nulls each fragment field, removes the six listeners and clears target.
 * That makes it valid exactly once, after a completed constructor.
 */
package details.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;

public class StorePropertyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; unbind clears it, so a null value means the bindings are gone.
   */
  private StorePropertyFragment target;

  /**
   * Views holding a click listener, kept only so unbind can set their listeners back to null.
   */
  private View storeNameView;
  private View houseTypeView;
  private View sellHousesView;
  private View decorateDegreeView;
  private View businessView;
  private View submitView;

  /**
   * UI-thread only. Every required lookup or cast throws IllegalStateException with the quoted
   * description when the id is missing under source or the view has another class, so a mismatched
   * layout fails during binding.
   */
  @UiThread
  public StorePropertyFragment_ViewBinding(final StorePropertyFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that is both a field and a click target.
    View view;
    target.mPhotoRecycler = Utils.findRequiredViewAsType(source, R.id.store_property_fragment_photo_recycler, "field 'mPhotoRecycler'", RecyclerView.class);
    // The store name view routes its clicks to the fragment's getHouseName.
    view = Utils.findRequiredView(source, R.id.sell_store_name_tv, "field 'mTvStoreName' and method 'getHouseName'");
    target.mTvStoreName = Utils.castView(view, R.id.sell_store_name_tv, "field 'mTvStoreName'", TextView.class);
    storeNameView = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind detaches
    // it. The debouncing base drops clicks that arrive before the main thread has processed its
    // re-enable post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getHouseName();
      }
    });
    // One lookup fills mTvHouseType and hosts the shopsStateListener callback, so field and
    // listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.house_in_house_type_tv, "field 'mTvHouseType' and method 'shopsStateListener'");
    target.mTvHouseType = Utils.castView(view, R.id.house_in_house_type_tv, "field 'mTvHouseType'", TextView.class);
    houseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopsStateListener();
      }
    });
    // sell_houses_unit_tv is the same id the sell form binds as its unit view. Here it fills
    // mTvSellHouses and triggers shopsTypeListener instead.
    view = Utils.findRequiredView(source, R.id.sell_houses_unit_tv, "field 'mTvSellHouses' and method 'shopsTypeListener'");
    target.mTvSellHouses = Utils.castView(view, R.id.sell_houses_unit_tv, "field 'mTvSellHouses'", TextView.class);
    sellHousesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopsTypeListener();
      }
    });
    // Area, floor, frontage and price inputs are field-only; unbind merely nulls them.
    target.mEtStoreArea = Utils.findRequiredViewAsType(source, R.id.sell_store_covered_area_edt, "field 'mEtStoreArea'", EditText.class);
    target.mEtFloorNum = Utils.findRequiredViewAsType(source, R.id.sell_store_covered_floor_pm, "field 'mEtFloorNum'", EditText.class);
    target.mEtTotalFloorNum = Utils.findRequiredViewAsType(source, R.id.sell_store_covered_floor_hl, "field 'mEtTotalFloorNum'", EditText.class);
    target.mEtFaceWidth = Utils.findRequiredViewAsType(source, R.id.sell_store_face_width_edt, "field 'mEtFaceWidth'", EditText.class);
    target.mEtFaceDepth = Utils.findRequiredViewAsType(source, R.id.sell_store_face_depth_edt, "field 'mEtFaceDepth'", EditText.class);
    target.mEtStoreyHeight = Utils.findRequiredViewAsType(source, R.id.sell_store_storey_height_edt, "field 'mEtStoreyHeight'", EditText.class);
    target.mEtPropertyFee = Utils.findRequiredViewAsType(source, R.id.sell_store_property_fee_edt, "field 'mEtPropertyFee'", EditText.class);
    target.mEtExpectPrice = Utils.findRequiredViewAsType(source, R.id.sell_store_expect_price_edt, "field 'mEtExpectPrice'", EditText.class);
    // The lease and earnings containers, images and inputs get no listener here, so unbind has
    // nothing to detach for them.
    target.mLlHaveLease = Utils.findRequiredViewAsType(source, R.id.house_have_lease_ll, "field 'mLlHaveLease'", LinearLayout.class);
    target.mImgHaveLease = Utils.findRequiredViewAsType(source, R.id.house_have_lease_img, "field 'mImgHaveLease'", ImageView.class);
    target.mLlHaveEarnings = Utils.findRequiredViewAsType(source, R.id.house_have_earnings_ll, "field 'mLlHaveEarnings'", LinearLayout.class);
    target.mImgHaveEarnings = Utils.findRequiredViewAsType(source, R.id.house_have_earnings_img, "field 'mImgHaveEarnings'", ImageView.class);
    target.mLlRemainingAndIncome = Utils.findRequiredViewAsType(source, R.id.sell_store_store_remaining_ll, "field 'mLlRemainingAndIncome'", LinearLayout.class);
    target.mLlRemaining = Utils.findRequiredViewAsType(source, R.id.sell_store_remaining_income_ll, "field 'mLlRemaining'", LinearLayout.class);
    target.mEtRemainingLease = Utils.findRequiredViewAsType(source, R.id.sell_store_remaining_lease_edt, "field 'mEtRemainingLease'", EditText.class);
    target.mEtRenTalIncome = Utils.findRequiredViewAsType(source, R.id.sell_store_rental_income_edt, "field 'mEtRenTalIncome'", EditText.class);
    target.mLlEarnings = Utils.findRequiredViewAsType(source, R.id.sell_store_earnings_lease_ll, "field 'mLlEarnings'", LinearLayout.class);
    target.mEtEarnings = Utils.findRequiredViewAsType(source, R.id.sell_store_earnings_lease_edt, "field 'mEtEarnings'", EditText.class);
    target.mEtStorePoint = Utils.findRequiredViewAsType(source, R.id.sell_store_point_tv, "field 'mEtStorePoint'", EditText.class);
    target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.sell_store_property_description_edt, "field 'mEtDescription'", EditText.class);
    // The cast requires the view under this id to be a Switch, whatever the id suffix suggests; a
    // different class makes binding throw.
    target.mSwitchWhether = Utils.findRequiredViewAsType(source, R.id.sell_store_whether_separated_tv, "field 'mSwitchWhether'", Switch.class);
    // Decoration-degree and business views follow the same lookup-cast-listen pattern, calling
    // shopsFitmentListener and shopsOperationListener.
    view = Utils.findRequiredView(source, R.id.sell_store_decorate_degree_tv, "field 'mTvDecorateDegree' and method 'shopsFitmentListener'");
    target.mTvDecorateDegree = Utils.castView(view, R.id.sell_store_decorate_degree_tv, "field 'mTvDecorateDegree'", TextView.class);
    decorateDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopsFitmentListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_store_business_tv, "field 'mTvBusiness' and method 'shopsOperationListener'");
    target.mTvBusiness = Utils.castView(view, R.id.sell_store_business_tv, "field 'mTvBusiness'", TextView.class);
    businessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopsOperationListener();
      }
    });
    // Feature and facility lists, the contact fields and the two radio groups with their buttons
    // are field-only. The radio button ids match those of the sell form.
    target.mRvFeature = Utils.findRequiredViewAsType(source, R.id.sell_store_feature_rv, "field 'mRvFeature'", RecyclerView.class);
    target.mRvFacility = Utils.findRequiredViewAsType(source, R.id.sell_store_facility_rv, "field 'mRvFacility'", RecyclerView.class);
    target.mEtPersonName = Utils.findRequiredViewAsType(source, R.id.sell_store_named_tv, "field 'mEtPersonName'", EditText.class);
    target.mRgStoreySex = Utils.findRequiredViewAsType(source, R.id.sell_store_sex_rg, "field 'mRgStoreySex'", RadioGroup.class);
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.house_man_rb, "field 'mRbMan'", RadioButton.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.house_woman_rb, "field 'mRbWoman'", RadioButton.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.sell_store_phone_number_tv, "field 'mTvPhone'", TextView.class);
    target.mRgIntermediary = Utils.findRequiredViewAsType(source, R.id.sell_store_intermediary_agent_rg, "field 'mRgIntermediary'", RadioGroup.class);
    target.mRbYes = Utils.findRequiredViewAsType(source, R.id.house_intermediary_agent_have_rb, "field 'mRbYes'", RadioButton.class);
    target.mRbNo = Utils.findRequiredViewAsType(source, R.id.house_intermediary_agent_rb, "field 'mRbNo'", RadioButton.class);
    // add_store_bank_card_bg is the id the sell form binds for uploadButton. Here it becomes the
    // TextView field mTvSubmit and calls submitButton.
    view = Utils.findRequiredView(source, R.id.add_store_bank_card_bg, "field 'mTvSubmit' and method 'submitButton'");
    target.mTvSubmit = Utils.castView(view, R.id.add_store_bank_card_bg, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and nulling this.target before any clearing makes a repeated call
    // throw IllegalStateException.
    StorePropertyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment must not read these fields; they no longer reference the view
    // tree.
    target.mPhotoRecycler = null;
    target.mTvStoreName = null;
    target.mTvHouseType = null;
    target.mTvSellHouses = null;
    target.mEtStoreArea = null;
    target.mEtFloorNum = null;
    target.mEtTotalFloorNum = null;
    target.mEtFaceWidth = null;
    target.mEtFaceDepth = null;
    target.mEtStoreyHeight = null;
    target.mEtPropertyFee = null;
    target.mEtExpectPrice = null;
    target.mLlHaveLease = null;
    target.mImgHaveLease = null;
    target.mLlHaveEarnings = null;
    target.mImgHaveEarnings = null;
    target.mLlRemainingAndIncome = null;
    target.mLlRemaining = null;
    target.mEtRemainingLease = null;
    target.mEtRenTalIncome = null;
    target.mLlEarnings = null;
    target.mEtEarnings = null;
    target.mEtStorePoint = null;
    target.mEtDescription = null;
    target.mSwitchWhether = null;
    target.mTvDecorateDegree = null;
    target.mTvBusiness = null;
    target.mRvFeature = null;
    target.mRvFacility = null;
    target.mEtPersonName = null;
    target.mRgStoreySex = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mTvPhone = null;
    target.mRgIntermediary = null;
    target.mRbYes = null;
    target.mRbNo = null;
    target.mTvSubmit = null;

    // Detaching each listener removes the view's reference to the fragment held through the
    // captured target.
    storeNameView.setOnClickListener(null);
    storeNameView = null;
    houseTypeView.setOnClickListener(null);
    houseTypeView = null;
    sellHousesView.setOnClickListener(null);
    sellHousesView = null;
    decorateDegreeView.setOnClickListener(null);
    decorateDegreeView = null;
    businessView.setOnClickListener(null);
    businessView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
