/*
 * Connects the views of a business-building form to the fields of its fragment and sends their
 * clicks to the fragment's methods. The constructor finds each required view under the given root
 * by id, casts it to the field's widget type and stores it on the target. Seven clickable views
 * also get a debouncing click listener each and are kept in this object's fields. unbind reverses
 * this: it nulls every target field, detaches those seven listeners and clears the target, so a
 * binding can be unbound only once.
 */
package details.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;

public class BusinessBuildingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; the constructor sets it and unbind nulls it, and unbind
   * treats null as proof that the bindings were already cleared.
   */
  private BusinessBuildingFragment target;

  /**
   * Each view field below keeps a clickable view that got a listener, so unbind can detach it
   * later; views bound without a listener are not kept.
   */
  private View view2131493222;

  private View view2131493224;

  private View view2131493232;

  private View view2131493236;

  private View view2131493238;

  private View view2131493243;

  private View view2131493261;

  /**
   * Must run on the UI thread. findRequiredView throws, naming the description string, when an id
   * is absent from source, and castView throws the same way when the view is not of the requested
   * class, so a layout missing any of these ids cannot be bound.
   */
  @UiThread
  public BusinessBuildingFragment_ViewBinding(final BusinessBuildingFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; castView takes the id again only to build its error
    // message.
    View view;
    view = Utils.findRequiredView(source, R.id.business_building_fragment_photo_recycler, "field 'mPhotoRecycler'");
    target.mPhotoRecycler = Utils.castView(view, R.id.business_building_fragment_photo_recycler, "field 'mPhotoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.business_building_name_tv, "field 'mTvBusinessName' and method 'getBusinessName'");
    target.mTvBusinessName = Utils.castView(view, R.id.business_building_name_tv, "field 'mTvBusinessName'", TextView.class);
    view2131493222 = view;
    // The anonymous listener captures the final target parameter, which is why unbind must detach
    // it. The debouncing base drops further clicks until its re-enable runs on the main thread, so
    // a rapid double tap calls getBusinessName once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBusinessName();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_building_type_name_tv, "field 'mTvBusinessType' and method 'getBusinessType'");
    target.mTvBusinessType = Utils.castView(view, R.id.business_building_type_name_tv, "field 'mTvBusinessType'", TextView.class);
    view2131493224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBusinessType();
      }
    });
    // The three views bound here share one handler and pass it the clicked view p0, so
    // jiaYiBingClickListener must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.business_jia_tv, "field 'mTvJiaBusiness' and method 'jiaYiBingClickListener'");
    target.mTvJiaBusiness = Utils.castView(view, R.id.business_jia_tv, "field 'mTvJiaBusiness'", TextView.class);
    view2131493232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiaYiBingClickListener(p0);
      }
    });
    // Same shared handler as above; only the view passed in differs.
    view = Utils.findRequiredView(source, R.id.business_yi_tv, "field 'mTvYiBusiness' and method 'jiaYiBingClickListener'");
    target.mTvYiBusiness = Utils.castView(view, R.id.business_yi_tv, "field 'mTvYiBusiness'", TextView.class);
    view2131493236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiaYiBingClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_bing_tv, "field 'mTvBingBusiness' and method 'jiaYiBingClickListener'");
    target.mTvBingBusiness = Utils.castView(view, R.id.business_bing_tv, "field 'mTvBingBusiness'", TextView.class);
    view2131493238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiaYiBingClickListener(p0);
      }
    });
    // The entry fields from here on get no listener, so they are only cast and assigned, and
    // nothing is kept for unbind.
    view = Utils.findRequiredView(source, R.id.business_building_covered_area_edt, "field 'mEtBussinessArea'");
    target.mEtBussinessArea = Utils.castView(view, R.id.business_building_covered_area_edt, "field 'mEtBussinessArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_building_covered_floor_pm, "field 'mEtFloor'");
    target.mEtFloor = Utils.castView(view, R.id.business_building_covered_floor_pm, "field 'mEtFloor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_building_covered_floor_hl, "field 'mEtTotalFloor'");
    target.mEtTotalFloor = Utils.castView(view, R.id.business_building_covered_floor_hl, "field 'mEtTotalFloor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_building_face_width_edt, "field 'mEtBusinessTime'");
    target.mEtBusinessTime = Utils.castView(view, R.id.business_building_face_width_edt, "field 'mEtBusinessTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_building_property_fee_edt, "field 'mEtPropertyFee'");
    target.mEtPropertyFee = Utils.castView(view, R.id.business_building_property_fee_edt, "field 'mEtPropertyFee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_building_expect_price_edt, "field 'mEtSingPrice'");
    target.mEtSingPrice = Utils.castView(view, R.id.business_building_expect_price_edt, "field 'mEtSingPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_building_point_tv, "field 'mEtPoint'");
    target.mEtPoint = Utils.castView(view, R.id.business_building_point_tv, "field 'mEtPoint'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_building_property_description_edt, "field 'mEtRemark'");
    target.mEtRemark = Utils.castView(view, R.id.business_building_property_description_edt, "field 'mEtRemark'", EditText.class);
    // Cast to Switch, so the layout element at this id must be a Switch even though the id ends in
    // _tv.
    view = Utils.findRequiredView(source, R.id.business_building_whether_separated_tv, "field 'mSwitchWhether'");
    target.mSwitchWhether = Utils.castView(view, R.id.business_building_whether_separated_tv, "field 'mSwitchWhether'", Switch.class);
    view = Utils.findRequiredView(source, R.id.business_building_decorate_degree_tv, "field 'mTvBuidingDecorate' and method 'getBusinessFitment'");
    target.mTvBuidingDecorate = Utils.castView(view, R.id.business_building_decorate_degree_tv, "field 'mTvBuidingDecorate'", TextView.class);
    view2131493243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBusinessFitment();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_building_named_tv, "field 'mTvPersonName'");
    target.mTvPersonName = Utils.castView(view, R.id.business_building_named_tv, "field 'mTvPersonName'", TextView.class);
    // The radio group and each of its two buttons are looked up separately, which gives the
    // fragment handles to both the group and the individual choices.
    view = Utils.findRequiredView(source, R.id.business_building_sex_rg, "field 'mRgSex'");
    target.mRgSex = Utils.castView(view, R.id.business_building_sex_rg, "field 'mRgSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.house_man_rb, "field 'mRbMan'");
    target.mRbMan = Utils.castView(view, R.id.house_man_rb, "field 'mRbMan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.house_woman_rb, "field 'mRbWoman'");
    target.mRbWoman = Utils.castView(view, R.id.house_woman_rb, "field 'mRbWoman'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.business_building_phone_number_tv, "field 'mEtPhone'");
    target.mEtPhone = Utils.castView(view, R.id.business_building_phone_number_tv, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_building_intermediary_agent_rg, "field 'mRgIntermediary'");
    target.mRgIntermediary = Utils.castView(view, R.id.business_building_intermediary_agent_rg, "field 'mRgIntermediary'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.house_intermediary_agent_have_rb, "field 'mRbYes'");
    target.mRbYes = Utils.castView(view, R.id.house_intermediary_agent_have_rb, "field 'mRbYes'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.house_intermediary_agent_rb, "field 'mRbNo'");
    target.mRbNo = Utils.castView(view, R.id.house_intermediary_agent_rb, "field 'mRbNo'", RadioButton.class);
    // The submit control is bound from the add_store_bank_card_bg id, and its click calls
    // submitButton with no argument.
    view = Utils.findRequiredView(source, R.id.add_store_bank_card_bg, "field 'mTvSumbit' and method 'submitButton'");
    target.mTvSumbit = Utils.castView(view, R.id.add_store_bank_card_bg, "field 'mTvSumbit'", TextView.class);
    view2131493261 = view;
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
    // The target is read into a local, checked, then cleared before any other work. A second
    // unbind therefore throws IllegalStateException instead of nulling the fields again, and a
    // failure further down still leaves the binding marked as cleared.
    BusinessBuildingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the views of a destroyed layout.
    target.mPhotoRecycler = null;
    target.mTvBusinessName = null;
    target.mTvBusinessType = null;
    target.mTvJiaBusiness = null;
    target.mTvYiBusiness = null;
    target.mTvBingBusiness = null;
    target.mEtBussinessArea = null;
    target.mEtFloor = null;
    target.mEtTotalFloor = null;
    target.mEtBusinessTime = null;
    target.mEtPropertyFee = null;
    target.mEtSingPrice = null;
    target.mEtPoint = null;
    target.mEtRemark = null;
    target.mSwitchWhether = null;
    target.mTvBuidingDecorate = null;
    target.mTvPersonName = null;
    target.mRgSex = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mEtPhone = null;
    target.mRgIntermediary = null;
    target.mRbYes = null;
    target.mRbNo = null;
    target.mTvSumbit = null;

    // Each listener is removed before its field is dropped, because the listener's captured target
    // would otherwise keep the fragment reachable from the view. These fields are never null here,
    // since the constructor either sets all seven or throws.
    view2131493222.setOnClickListener(null);
    view2131493222 = null;
    view2131493224.setOnClickListener(null);
    view2131493224 = null;
    view2131493232.setOnClickListener(null);
    view2131493232 = null;
    view2131493236.setOnClickListener(null);
    view2131493236 = null;
    view2131493238.setOnClickListener(null);
    view2131493238 = null;
    view2131493243.setOnClickListener(null);
    view2131493243 = null;
    view2131493261.setOnClickListener(null);
    view2131493261 = null;
  }
}
