/*
 * Links the activity's view fields to the views found under a given root and sends clicks on
 * eleven of those views to the activity's getMoreListener. The constructor does every lookup and
 * listener setup in one pass, and unbind undoes it. The target field and the eleven stored click
 * views are the state the two share. Each binding instance can be unbound only once, because
 * unbind clears target first and refuses to run when it is already null.
 */
package details.ui.activity.house_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;

public class UploadHouseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is non-null only while bindings are live, and unbind uses
   * that to detect a repeat call.
   */
  private UploadHouseInfoActivity target;

  /**
   * Each stored view of this kind exists only so that unbind can remove the click listener it was
   * given. Views that get no listener are not kept.
   */
  private View view2131493857;

  private View view2131493844;

  private View view2131493841;

  private View view2131493840;

  private View view2131493856;

  private View view2131493839;

  private View view2131493843;

  private View view2131493838;

  private View view2131493845;

  private View view2131493842;

  private View view2131493855;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * Otherwise every required lookup below fails.
   */
  @UiThread
  public UploadHouseInfoActivity_ViewBinding(UploadHouseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadHouseInfoActivity_ViewBinding(final UploadHouseInfoActivity target, View source) {
    this.target = target;

    // Reused temporary for each view that also needs a listener.
    View view;
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.house_info_title_rl, "field 'mRlTitle'", RelativeLayout.class);
    // The description string is what the lookup reports if the id is not in the layout, so a
    // renamed id fails here with the field name rather than later with a null.
    view = Utils.findRequiredView(source, R.id.house_info_title_back_img, "field 'mImgBack' and method 'getMoreListener'");
    target.mImgBack = Utils.castView(view, R.id.house_info_title_back_img, "field 'mImgBack'", ImageView.class);
    view2131493857 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled
    // on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same method with the clicked view, so getMoreListener has
        // to tell the callers apart by that view, for example by its id.
        target.getMoreListener(p0);
      }
    });
    // The next nine text views are bound exactly like the back image. Each gets its own stored
    // view field and an identical listener.
    view = Utils.findRequiredView(source, R.id.house_info_house_state_tv, "field 'mTvHouseState' and method 'getMoreListener'");
    target.mTvHouseState = Utils.castView(view, R.id.house_info_house_state_tv, "field 'mTvHouseState'", TextView.class);
    view2131493844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMoreListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_info_house_key_tv, "field 'mTvHouseKey' and method 'getMoreListener'");
    target.mTvHouseKey = Utils.castView(view, R.id.house_info_house_key_tv, "field 'mTvHouseKey'", TextView.class);
    view2131493841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMoreListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_info_house_fees_tv, "field 'mTvHouseFees' and method 'getMoreListener'");
    target.mTvHouseFees = Utils.castView(view, R.id.house_info_house_fees_tv, "field 'mTvHouseFees'", TextView.class);
    view2131493840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMoreListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_info_sell_purpose_tv, "field 'mTvSellPurpose' and method 'getMoreListener'");
    target.mTvSellPurpose = Utils.castView(view, R.id.house_info_sell_purpose_tv, "field 'mTvSellPurpose'", TextView.class);
    view2131493856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMoreListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_info_house_entrust_way_tv, "field 'mTvHouseEntrustWay' and method 'getMoreListener'");
    target.mTvHouseEntrustWay = Utils.castView(view, R.id.house_info_house_entrust_way_tv, "field 'mTvHouseEntrustWay'", TextView.class);
    view2131493839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMoreListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_info_house_start_entrust_time_tv, "field 'mTvHouseStartEntrustTime' and method 'getMoreListener'");
    target.mTvHouseStartEntrustTime = Utils.castView(view, R.id.house_info_house_start_entrust_time_tv, "field 'mTvHouseStartEntrustTime'", TextView.class);
    view2131493843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMoreListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_info_house_end_entrust_time_tv, "field 'mTvHouseEndEntrustTime' and method 'getMoreListener'");
    target.mTvHouseEndEntrustTime = Utils.castView(view, R.id.house_info_house_end_entrust_time_tv, "field 'mTvHouseEndEntrustTime'", TextView.class);
    view2131493838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMoreListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_info_house_status_quo_tv, "field 'mTvHouseStateQuo' and method 'getMoreListener'");
    target.mTvHouseStateQuo = Utils.castView(view, R.id.house_info_house_status_quo_tv, "field 'mTvHouseStateQuo'", TextView.class);
    view2131493845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMoreListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_info_house_mating_tv, "field 'mTvHouseMating' and method 'getMoreListener'");
    target.mTvHouseMating = Utils.castView(view, R.id.house_info_house_mating_tv, "field 'mTvHouseMating'", TextView.class);
    view2131493842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMoreListener(p0);
      }
    });
    // The seven input fields are bound without listeners, so nothing is stored for them and unbind
    // only nulls the activity fields.
    target.mEtFloorPrice = Utils.findRequiredViewAsType(source, R.id.house_info_floor_price_et, "field 'mEtFloorPrice'", EditText.class);
    target.mEtMortgagePrice = Utils.findRequiredViewAsType(source, R.id.house_info_mortgage_price_et, "field 'mEtMortgagePrice'", EditText.class);
    target.mEtRecordId = Utils.findRequiredViewAsType(source, R.id.house_info_record_id_et, "field 'mEtRecordId'", EditText.class);
    target.mEtHouseCardId = Utils.findRequiredViewAsType(source, R.id.house_info_housecard_id_et, "field 'mEtHouseCardId'", EditText.class);
    target.mEtPropertyRights = Utils.findRequiredViewAsType(source, R.id.house_info_property_rights_et, "field 'mEtPropertyRights'", EditText.class);
    target.mEdOldPrice = Utils.findRequiredViewAsType(source, R.id.house_info_old_price_et, "field 'mEdOldPrice'", EditText.class);
    target.mEtCarStall = Utils.findRequiredViewAsType(source, R.id.house_info_car_stall_et, "field 'mEtCarStall'", EditText.class);
    // The save button shares the same handler as the picker text views and the back image.
    view = Utils.findRequiredView(source, R.id.house_info_save_tv, "field 'mTvSave' and method 'getMoreListener'");
    target.mTvSave = Utils.castView(view, R.id.house_info_save_tv, "field 'mTvSave'", TextView.class);
    view2131493855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMoreListener(p0);
      }
    });
    // The two radio groups and their four buttons are bound without listeners. Reading the
    // selection is left to the activity.
    target.mRgOnlyHouse = Utils.findRequiredViewAsType(source, R.id.house_info_only_house_rg, "field 'mRgOnlyHouse'", RadioGroup.class);
    target.mOnly = Utils.findRequiredViewAsType(source, R.id.house_info_only_house_rb, "field 'mOnly'", RadioButton.class);
    target.mNotOnly = Utils.findRequiredViewAsType(source, R.id.house_info_not_only_house_rb, "field 'mNotOnly'", RadioButton.class);
    target.mRgHasLoan = Utils.findRequiredViewAsType(source, R.id.house_info_have_mortgage_rg, "field 'mRgHasLoan'", RadioGroup.class);
    target.mHasLoan = Utils.findRequiredViewAsType(source, R.id.house_info_have_mortgage_rb, "field 'mHasLoan'", RadioButton.class);
    target.mNotHasLoan = Utils.findRequiredViewAsType(source, R.id.house_info_not_have_mortgage_rb, "field 'mNotHasLoan'", RadioButton.class);
  }

  /**
   * Must run at most once, on the UI thread. A second call throws IllegalStateException instead of
   * touching the activity again.
   */
  @Override
  @CallSuper
  public void unbind() {
    UploadHouseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so that a repeat call stops at the check above even if a later
    // step throws.
    this.target = null;

    // After this, every bound field in the activity is null, so activity code that runs after
    // unbind must not use them.
    target.mRlTitle = null;
    target.mImgBack = null;
    target.mTvHouseState = null;
    target.mTvHouseKey = null;
    target.mTvHouseFees = null;
    target.mTvSellPurpose = null;
    target.mTvHouseEntrustWay = null;
    target.mTvHouseStartEntrustTime = null;
    target.mTvHouseEndEntrustTime = null;
    target.mTvHouseStateQuo = null;
    target.mTvHouseMating = null;
    target.mEtFloorPrice = null;
    target.mEtMortgagePrice = null;
    target.mEtRecordId = null;
    target.mEtHouseCardId = null;
    target.mEtPropertyRights = null;
    target.mEdOldPrice = null;
    target.mEtCarStall = null;
    target.mTvSave = null;
    target.mRgOnlyHouse = null;
    target.mOnly = null;
    target.mNotOnly = null;
    target.mRgHasLoan = null;
    target.mHasLoan = null;
    target.mNotHasLoan = null;

    // Removes each listener before dropping the view reference, so the views no longer hold
    // listeners that point back at the activity.
    view2131493857.setOnClickListener(null);
    view2131493857 = null;
    view2131493844.setOnClickListener(null);
    view2131493844 = null;
    view2131493841.setOnClickListener(null);
    view2131493841 = null;
    view2131493840.setOnClickListener(null);
    view2131493840 = null;
    view2131493856.setOnClickListener(null);
    view2131493856 = null;
    view2131493839.setOnClickListener(null);
    view2131493839 = null;
    view2131493843.setOnClickListener(null);
    view2131493843 = null;
    view2131493838.setOnClickListener(null);
    view2131493838 = null;
    view2131493845.setOnClickListener(null);
    view2131493845 = null;
    view2131493842.setOnClickListener(null);
    view2131493842 = null;
    view2131493855.setOnClickListener(null);
    view2131493855 = null;
  }
}
