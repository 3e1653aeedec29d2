/*
 * Binds the views of a BusinessHouseShowActivity layout to the activity's fields and wires its
 * click handlers, following Butter Knife's Unbinder contract. The constructor looks up each
 * required view by resource id under a root view, casts it to the field's declared type and stores
 * it on the activity. Thirteen of those views also get a debouncing click listener that forwards
 * to either setTopButtonListener or setBottomButtonListener on the activity. Those thirteen views
 * are also kept in this object's own fields, so unbind() can detach their listeners after it has
 * nulled the activity's fields. The binding must be created after the layout exists, and unbind()
 * may run only once; a second call throws.
 */
package details.ui.activity.second;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance serves one activity instance, and its fields are its only state: each is set in the
 * constructor and cleared in unbind().
 */
public class BusinessHouseShowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which reads it to detect a repeated call and clears
   * it before doing anything else.
   */
  private BusinessHouseShowActivity target;

  /**
   * Each View field from here down holds one view that received a click listener, so unbind() can
   * remove that listener without going through the activity's fields, which it has already nulled
   * by then.
   */
  private View viewBackImg;

  private View viewShareImg;

  private View viewAddressImg;

  private View viewHouseNews;

  private View viewSameEstate;

  private View viewLikeImg;

  private View viewBottomMsg;

  private View viewBottomRight;

  private View viewBottomPromote;

  private View viewBottomEditor;

  /**
   * This field and the next two hold views that get a listener but are never stored on the
   * activity, so these fields are the only reference unbind() has to them.
   */
  private View viewFeedBack;

  private View viewGuessYouLike;

  private View viewPublish;

  /**
   * Form used for an activity: it binds against the window's decor view, which contains the
   * content set by setContentView. It must therefore run after the layout is set, or the
   * required-view lookups throw.
   */
  @UiThread
  public BusinessHouseShowActivity_ViewBinding(BusinessHouseShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener assignment in one pass under source. If an id is absent or
   * has the wrong type, Butter Knife's Utils throws, and the activity keeps only the fields and
   * listeners assigned before the failing line.
   */
  @UiThread
  public BusinessHouseShowActivity_ViewBinding(final BusinessHouseShowActivity target,
      View source) {
    // Kept only for unbind(); the listeners below call through the final parameter, not this
    // field.
    this.target = target;

    // Reused holder for each clickable view. The view is fetched untyped first so the same
    // instance can be cast for the activity field, remembered here for unbind(), and given a
    // listener.
    View view;
    // The quoted description only feeds the exception message Butter Knife raises when the id is
    // missing or the view is not a RelativeLayout.
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.de_business_title_rl, "field 'mTitleRl'", RelativeLayout.class);
    // The description names both the field and the handler method because this one lookup serves
    // both, so a missing view is reported against both.
    view = Utils.findRequiredView(source, R.id.de_business_back_img, "field 'mBackImg' and method 'setTopButtonListener'");
    // castView checks the type separately after the untyped lookup, so an ImageView mismatch
    // throws here even though the view was found.
    target.mBackImg = Utils.castView(view, R.id.de_business_back_img, "field 'mBackImg'", ImageView.class);
    viewBackImg = view;
    // Butter Knife's debouncing listener ignores clicks until a re-enable runnable it posts to the
    // main thread has run. The flag is shared by every such listener, so a rapid double tap, or a
    // tap on another debounced view in that window, reaches a handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured final parameter rather than this.target, so the listener
        // still reaches the activity after unbind() nulls the field; this is why unbind() also
        // detaches every listener.
        target.setTopButtonListener(p0);
      }
    });
    // Shares setTopButtonListener with the back image. The handler receives the clicked view as
    // p0, which is its only means of telling its sources apart.
    view = Utils.findRequiredView(source, R.id.de_business_share_img, "field 'mShareImg' and method 'setTopButtonListener'");
    target.mShareImg = Utils.castView(view, R.id.de_business_share_img, "field 'mShareImg'", ImageView.class);
    viewShareImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTopButtonListener(p0);
      }
    });
    // From here up to the address image, each line is a plain typed lookup with no listener, and
    // none of these views is kept in this object.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.business_house_scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.business_house_banner, "field 'mBanner'", Banner.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.business_house_details_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.business_house_details_content, "field 'mTvContent'", TextView.class);
    target.mTvTypeLabel = Utils.findRequiredViewAsType(source, R.id.business_house_details_label_type, "field 'mTvTypeLabel'", TextView.class);
    target.mTvLevelLabel = Utils.findRequiredViewAsType(source, R.id.business_house_details_label_level, "field 'mTvLevelLabel'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.business_house_details_price, "field 'mTvPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.business_house_details_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.business_house_details_area, "field 'mTvArea'", TextView.class);
    // Three detail LinearLayouts are bound here, one each for the business, shops and second-house
    // rows. All are required lookups, so the layout must contain every one of them.
    target.mBusinessDetailsLl = Utils.findRequiredViewAsType(source, R.id.business_details_ll, "field 'mBusinessDetailsLl'", LinearLayout.class);
    target.mShopsDetailsLl = Utils.findRequiredViewAsType(source, R.id.shops_details_ll, "field 'mShopsDetailsLl'", LinearLayout.class);
    target.mSecondHouseDetailsLl = Utils.findRequiredViewAsType(source, R.id.second_house_details_ll, "field 'mSecondHouseDetailsLl'", LinearLayout.class);
    target.mTvDoorModel = Utils.findRequiredViewAsType(source, R.id.secondhouse_house_type_content_tv, "field 'mTvDoorModel'", TextView.class);
    target.mTvFitment = Utils.findRequiredViewAsType(source, R.id.secondhouse_house_decorate_content_tv, "field 'mTvFitment'", TextView.class);
    target.mTvSeeHouseTime = Utils.findRequiredViewAsType(source, R.id.secondhouse_house_seetime_content_tv, "field 'mTvSeeHouseTime'", TextView.class);
    target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.secondhouse_house_floor_content_tv, "field 'mTvFloor'", TextView.class);
    target.mTvToward = Utils.findRequiredViewAsType(source, R.id.secondhouse_house_toward_content_tv, "field 'mTvToward'", TextView.class);
    target.mTvHouseAge = Utils.findRequiredViewAsType(source, R.id.secondhouse_house_age_content_tv, "field 'mTvHouseAge'", TextView.class);
    // The address image is routed to setTopButtonListener too, so that handler must recognise this
    // view among its sources.
    view = Utils.findRequiredView(source, R.id.business_house_details_address_img, "field 'mImgAddress' and method 'setTopButtonListener'");
    target.mImgAddress = Utils.castView(view, R.id.business_house_details_address_img, "field 'mImgAddress'", ImageView.class);
    viewAddressImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTopButtonListener(p0);
      }
    });
    target.mTvHouseNewsTitleTv = Utils.findRequiredViewAsType(source, R.id.business_house_details_house_new_title_tv, "field 'mTvHouseNewsTitleTv'", TextView.class);
    // The whole news LinearLayout is the click target. Taps on its child text views, bound just
    // after, reach the same handler unless those children take clicks themselves.
    view = Utils.findRequiredView(source, R.id.business_house_details_house_new_ll, "field 'mLlHouseNews' and method 'setTopButtonListener'");
    target.mLlHouseNews = Utils.castView(view, R.id.business_house_details_house_new_ll, "field 'mLlHouseNews'", LinearLayout.class);
    viewHouseNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTopButtonListener(p0);
      }
    });
    target.mTvHouseNewsTitle = Utils.findRequiredViewAsType(source, R.id.business_house_details_house_new_title, "field 'mTvHouseNewsTitle'", TextView.class);
    target.mTvHouseNewsContent = Utils.findRequiredViewAsType(source, R.id.business_house_details_house_new_content, "field 'mTvHouseNewsContent'", TextView.class);
    target.mTvSellTitle = Utils.findRequiredViewAsType(source, R.id.business_house_detail_sell_point_tv, "field 'mTvSellTitle'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.business_house_detail_remark_tv, "field 'mTvRemark'", TextView.class);
    // Rows for the shops detail block. Each is a required TextView lookup, and any missing id
    // aborts binding at that line.
    target.mTvPropertyFree = Utils.findRequiredViewAsType(source, R.id.shops_house_property_fee_content_tv, "field 'mTvPropertyFree'", TextView.class);
    target.mTvResidueTime = Utils.findRequiredViewAsType(source, R.id.shops_house_residue_time_content_tv, "field 'mTvResidueTime'", TextView.class);
    target.mTvWidth = Utils.findRequiredViewAsType(source, R.id.shops_house_width_content_tv, "field 'mTvWidth'", TextView.class);
    target.mTvDeep = Utils.findRequiredViewAsType(source, R.id.shops_house_deep_content_tv, "field 'mTvDeep'", TextView.class);
    target.mTvDivision = Utils.findRequiredViewAsType(source, R.id.shops_house_division_content_tv, "field 'mTvDivision'", TextView.class);
    target.mTvShopsBusinessArea = Utils.findRequiredViewAsType(source, R.id.shops_house_business_area_content_tv, "field 'mTvShopsBusinessArea'", TextView.class);
    target.mTvReturns = Utils.findRequiredViewAsType(source, R.id.shops_house_returns_content_tv, "field 'mTvReturns'", TextView.class);
    target.mTvRental = Utils.findRequiredViewAsType(source, R.id.shops_house_rental_content_tv, "field 'mTvRental'", TextView.class);
    target.mTvShopFloor = Utils.findRequiredViewAsType(source, R.id.shops_house_floor_content_tv, "field 'mTvShopFloor'", TextView.class);
    target.mTvShopTotalFloor = Utils.findRequiredViewAsType(source, R.id.shops_house_height_content_tv, "field 'mTvShopTotalFloor'", TextView.class);
    target.mTvShopsType = Utils.findRequiredViewAsType(source, R.id.shops_house_type_content_tv, "field 'mTvShopsType'", TextView.class);
    target.mTvShopsFitment = Utils.findRequiredViewAsType(source, R.id.shops_house_decorate_content_tv, "field 'mTvShopsFitment'", TextView.class);
    // Rows for the business detail block, under the same rules.
    target.mTvBusinessType = Utils.findRequiredViewAsType(source, R.id.business_house_type_content_tv, "field 'mTvBusinessType'", TextView.class);
    target.mTvDecorateType = Utils.findRequiredViewAsType(source, R.id.business_house_decorate_content_tv, "field 'mTvDecorateType'", TextView.class);
    target.mTvBusinessDivision = Utils.findRequiredViewAsType(source, R.id.business_house_division_content_tv, "field 'mTvBusinessDivision'", TextView.class);
    target.mTvBusinessPropertyFree = Utils.findRequiredViewAsType(source, R.id.business_house_property_fee_content_tv, "field 'mTvBusinessPropertyFree'", TextView.class);
    target.mTvBusinessFloor = Utils.findRequiredViewAsType(source, R.id.business_house_floor_content_tv, "field 'mTvBusinessFloor'", TextView.class);
    target.mTvBusinessTime = Utils.findRequiredViewAsType(source, R.id.business_house_time_content_tv, "field 'mTvBusinessTime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.house_address_tv, "field 'mTvAddress'", TextView.class);
    target.mShopsAssortLl = Utils.findRequiredViewAsType(source, R.id.shops_assort_ll, "field 'mShopsAssortLl'", LinearLayout.class);
    // RecyclerViews are bound only as views; this binding sets no adapter or layout manager on
    // them.
    target.mShopsAssortRecyclerView = Utils.findRequiredViewAsType(source, R.id.shops_assort_recyclerView, "field 'mShopsAssortRecyclerView'", RecyclerView.class);
    target.mLoansItemLl = Utils.findRequiredViewAsType(source, R.id.house_loans_item_ll, "field 'mLoansItemLl'", LinearLayout.class);
    target.mTvLoans = Utils.findRequiredViewAsType(source, R.id.house_loans_item_tv, "field 'mTvLoans'", TextView.class);
    target.mSecondHouseFeatrueLl = Utils.findRequiredViewAsType(source, R.id.secondhouse_feature_ll, "field 'mSecondHouseFeatrueLl'", LinearLayout.class);
    target.mSecondHouseFeatureRv = Utils.findRequiredViewAsType(source, R.id.secondhouse_feature_recyclerView, "field 'mSecondHouseFeatureRv'", RecyclerView.class);
    // Bound as CircleImageView, so the layout must declare that class or a subclass at this id,
    // unlike the bottom photo bound below as a plain ImageView.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.business_house_user_photo, "field 'mImgHead'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.business_house_detail_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvPersonLabel1 = Utils.findRequiredViewAsType(source, R.id.business_house_detail_person_label_1, "field 'mTvPersonLabel1'", TextView.class);
    target.mTvPersonLabel2 = Utils.findRequiredViewAsType(source, R.id.business_house_detail_person_label_2, "field 'mTvPersonLabel2'", TextView.class);
    target.mTvPersonLabel3 = Utils.findRequiredViewAsType(source, R.id.business_house_detail_person_label_3, "field 'mTvPersonLabel3'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.business_house_detail_company_name, "field 'mTvCompanyName'", TextView.class);
    // Clickable LinearLayout routed to setTopButtonListener; the text view inside it is bound on
    // the next lookup without a listener.
    view = Utils.findRequiredView(source, R.id.business_house_detail_same_estate_ll, "field 'mLlSameEstate' and method 'setTopButtonListener'");
    target.mLlSameEstate = Utils.castView(view, R.id.business_house_detail_same_estate_ll, "field 'mLlSameEstate'", LinearLayout.class);
    viewSameEstate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTopButtonListener(p0);
      }
    });
    target.mTvSameEstate = Utils.findRequiredViewAsType(source, R.id.business_house_detail_same_estate_tv, "field 'mTvSameEstate'", TextView.class);
    // The container is bound without a listener, while its separate guess-you-like text view gets
    // one near the end of the constructor.
    target.mLlGuessYouLike = Utils.findRequiredViewAsType(source, R.id.business_house_details_guess_you_like_ll, "field 'mLlGuessYouLike'", LinearLayout.class);
    target.mGuessYouLikeRv = Utils.findRequiredViewAsType(source, R.id.guess_you_like_rv, "field 'mGuessYouLikeRv'", RecyclerView.class);
    target.mImgBottomUserPhoto = Utils.findRequiredViewAsType(source, R.id.business_house_bottom_user_photo, "field 'mImgBottomUserPhoto'", ImageView.class);
    target.mTvBottomUserName = Utils.findRequiredViewAsType(source, R.id.business_house_bottom_user_name, "field 'mTvBottomUserName'", TextView.class);
    target.mTvBottomCompanyName = Utils.findRequiredViewAsType(source, R.id.business_house_bottom_company_name, "field 'mTvBottomCompanyName'", TextView.class);
    // Although its id belongs to the bottom group, this view goes to setTopButtonListener, not
    // setBottomButtonListener.
    view = Utils.findRequiredView(source, R.id.business_house_bottom_like_img, "field 'mImgLike' and method 'setTopButtonListener'");
    target.mImgLike = Utils.castView(view, R.id.business_house_bottom_like_img, "field 'mImgLike'", ImageView.class);
    viewLikeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTopButtonListener(p0);
      }
    });
    // mLlBottom is bound just before the msg and right text views, and mLlBottom2 before the
    // promote and editor ones. This binding sets no visibility on any of them.
    target.mLlFatherBottom = Utils.findRequiredViewAsType(source, R.id.business_house_bottom_father_ll, "field 'mLlFatherBottom'", LinearLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.business_house_bottom_ll, "field 'mLlBottom'", LinearLayout.class);
    // First of the four views routed to setBottomButtonListener. That handler receives only msg,
    // right, promote and editor.
    view = Utils.findRequiredView(source, R.id.business_house_bottom_msg_tv, "field 'mTvBottomMsg' and method 'setBottomButtonListener'");
    target.mTvBottomMsg = Utils.castView(view, R.id.business_house_bottom_msg_tv, "field 'mTvBottomMsg'", TextView.class);
    viewBottomMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBottomButtonListener(p0);
      }
    });
    // Second bottom action, with the same handler and debounce rules as the msg view.
    view = Utils.findRequiredView(source, R.id.business_house_bottom_right_tv, "field 'mTvBottomRight' and method 'setBottomButtonListener'");
    target.mTvBottomRight = Utils.castView(view, R.id.business_house_bottom_right_tv, "field 'mTvBottomRight'", TextView.class);
    viewBottomRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBottomButtonListener(p0);
      }
    });
    target.mLlBottom2 = Utils.findRequiredViewAsType(source, R.id.business_house_bottom_ll2, "field 'mLlBottom2'", LinearLayout.class);
    // Third bottom action, bound after mLlBottom2.
    view = Utils.findRequiredView(source, R.id.business_house_bottom_promote_tv, "field 'mTvBottomPromote' and method 'setBottomButtonListener'");
    target.mTvBottomPromote = Utils.castView(view, R.id.business_house_bottom_promote_tv, "field 'mTvBottomPromote'", TextView.class);
    viewBottomPromote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBottomButtonListener(p0);
      }
    });
    // Fourth and last view routed to setBottomButtonListener.
    view = Utils.findRequiredView(source, R.id.business_house_bottom_editor_tv, "field 'mTvBottomEditor' and method 'setBottomButtonListener'");
    target.mTvBottomEditor = Utils.castView(view, R.id.business_house_bottom_editor_tv, "field 'mTvBottomEditor'", TextView.class);
    viewBottomEditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBottomButtonListener(p0);
      }
    });
    // Listener-only view: the description mentions just the method because no activity field
    // receives it, so viewFeedBack is its only holder.
    view = Utils.findRequiredView(source, R.id.business_house_feed_back, "method 'setTopButtonListener'");
    viewFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTopButtonListener(p0);
      }
    });
    // Listener-only view as well; this is the text view, not the mLlGuessYouLike container bound
    // earlier.
    view = Utils.findRequiredView(source, R.id.business_house_details_guess_you_like_tv, "method 'setTopButtonListener'");
    viewGuessYouLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTopButtonListener(p0);
      }
    });
    // Last listener-only view, also sent to setTopButtonListener, which brings that handler to
    // nine sources in all.
    view = Utils.findRequiredView(source, R.id.business_house_details_publish_tv, "method 'setTopButtonListener'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTopButtonListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared at once while the rest of the method still
    // writes to the activity.
    BusinessHouseShowActivity target = this.target;
    // A repeated call finds null here and throws IllegalStateException before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor stored on the activity; activity code that reads
    // these fields afterwards gets null.
    target.mTitleRl = null;
    target.mBackImg = null;
    target.mShareImg = null;
    target.mScrollView = null;
    target.mBanner = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvTypeLabel = null;
    target.mTvLevelLabel = null;
    target.mTvPrice = null;
    target.mTvTotalPrice = null;
    target.mTvArea = null;
    target.mBusinessDetailsLl = null;
    target.mShopsDetailsLl = null;
    target.mSecondHouseDetailsLl = null;
    target.mTvDoorModel = null;
    target.mTvFitment = null;
    target.mTvSeeHouseTime = null;
    target.mTvFloor = null;
    target.mTvToward = null;
    target.mTvHouseAge = null;
    target.mImgAddress = null;
    target.mTvHouseNewsTitleTv = null;
    target.mLlHouseNews = null;
    target.mTvHouseNewsTitle = null;
    target.mTvHouseNewsContent = null;
    target.mTvSellTitle = null;
    target.mTvRemark = null;
    target.mTvPropertyFree = null;
    target.mTvResidueTime = null;
    target.mTvWidth = null;
    target.mTvDeep = null;
    target.mTvDivision = null;
    target.mTvShopsBusinessArea = null;
    target.mTvReturns = null;
    target.mTvRental = null;
    target.mTvShopFloor = null;
    target.mTvShopTotalFloor = null;
    target.mTvShopsType = null;
    target.mTvShopsFitment = null;
    target.mTvBusinessType = null;
    target.mTvDecorateType = null;
    target.mTvBusinessDivision = null;
    target.mTvBusinessPropertyFree = null;
    target.mTvBusinessFloor = null;
    target.mTvBusinessTime = null;
    target.mTvAddress = null;
    target.mShopsAssortLl = null;
    target.mShopsAssortRecyclerView = null;
    target.mLoansItemLl = null;
    target.mTvLoans = null;
    target.mSecondHouseFeatrueLl = null;
    target.mSecondHouseFeatureRv = null;
    target.mImgHead = null;
    target.mTvUserName = null;
    target.mTvPersonLabel1 = null;
    target.mTvPersonLabel2 = null;
    target.mTvPersonLabel3 = null;
    target.mTvCompanyName = null;
    target.mLlSameEstate = null;
    target.mTvSameEstate = null;
    target.mLlGuessYouLike = null;
    target.mGuessYouLikeRv = null;
    target.mImgBottomUserPhoto = null;
    target.mTvBottomUserName = null;
    target.mTvBottomCompanyName = null;
    target.mImgLike = null;
    target.mLlFatherBottom = null;
    target.mLlBottom = null;
    target.mTvBottomMsg = null;
    target.mTvBottomRight = null;
    target.mLlBottom2 = null;
    target.mTvBottomPromote = null;
    target.mTvBottomEditor = null;

    // Uses this object's own copies because the activity fields were nulled above and three of
    // these views never had one. Removing each listener also drops its captured reference to the
    // activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewShareImg.setOnClickListener(null);
    viewShareImg = null;
    viewAddressImg.setOnClickListener(null);
    viewAddressImg = null;
    viewHouseNews.setOnClickListener(null);
    viewHouseNews = null;
    viewSameEstate.setOnClickListener(null);
    viewSameEstate = null;
    viewLikeImg.setOnClickListener(null);
    viewLikeImg = null;
    viewBottomMsg.setOnClickListener(null);
    viewBottomMsg = null;
    viewBottomRight.setOnClickListener(null);
    viewBottomRight = null;
    viewBottomPromote.setOnClickListener(null);
    viewBottomPromote = null;
    viewBottomEditor.setOnClickListener(null);
    viewBottomEditor = null;
    // The three listener-only views bound at the end of the constructor are detached last.
    viewFeedBack.setOnClickListener(null);
    viewFeedBack = null;
    viewGuessYouLike.setOnClickListener(null);
    viewGuessYouLike = null;
    viewPublish.setOnClickListener(null);
    // After this the binding holds no references, so binding again needs a new instance.
    viewPublish = null;
  }
}
