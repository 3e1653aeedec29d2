/*
 * Looks up the widgets a HouseForespeakActivity needs under a root view, stores each in the
 * activity's fields, and sends clicks on eight of them to the activity's activityClick method. The
 * constructor needs the layout to be in place already, because each required lookup throws if its
 * id is absent or the view has the wrong type. The eight clickable views are also held in this
 * object's own fields so that unbind can detach their listeners later. unbind clears the
 * activity's fields and those listeners, and calling it a second time throws
 * IllegalStateException.
 */
package details.ui.activity.forespeak;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.model_housing_details.R;

public class HouseForespeakActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private HouseForespeakActivity target;

  /**
   * This and the seven fields below keep the clickable views so unbind can remove their listeners
   * without going through the activity's fields, which it has already cleared by then.
   */
  private View view2131494120;

  private View view2131494121;

  private View view2131494157;

  private View view2131494143;

  private View view2131494144;

  private View view2131493825;

  private View view2131493819;

  private View view2131493806;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs or every required lookup fails.
   */
  @UiThread
  public HouseForespeakActivity_ViewBinding(HouseForespeakActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds all of these ids; the activity's own fields receive
   * the found views.
   */
  @UiThread
  public HouseForespeakActivity_ViewBinding(final HouseForespeakActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first, so the same reference can be cast
    // into the activity's field, kept in a field here and given a listener.
    View view;
    // Views without a click handler are found and cast in one call; a missing id or a view of
    // another type throws at once, naming the field in the message.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.house_forespeak_title_rl, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.house_forespeak_title_tv, "field 'mTvTitle'", TextView.class);
    target.mStateRecyclerView = Utils.findRequiredViewAsType(source, R.id.state_recyclerview, "field 'mStateRecyclerView'", RecyclerView.class);
    target.mLabelRecyclerView = Utils.findRequiredViewAsType(source, R.id.mLabelRecyclerView, "field 'mLabelRecyclerView'", RecyclerView.class);
    target.mLiRecord = Utils.findRequiredViewAsType(source, R.id.mLiRecord, "field 'mLiRecord'", LinearLayout.class);
    target.mRecordRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecordRecycler, "field 'mRecordRecyclerView'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mShowImg = Utils.findRequiredViewAsType(source, R.id.mShowImg, "field 'mShowImg'", ImageView.class);
    target.mTvLBLabel = Utils.findRequiredViewAsType(source, R.id.mTvLBLabel, "field 'mTvLBLabel'", TextView.class);
    target.mTvDJLabel = Utils.findRequiredViewAsType(source, R.id.mTvDJLabel, "field 'mTvDJLabel'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvOnePrice = Utils.findRequiredViewAsType(source, R.id.house_item_price, "field 'mTvOnePrice'", TextView.class);
    target.mTvTrait = Utils.findRequiredViewAsType(source, R.id.mTvTrait, "field 'mTvTrait'", TextView.class);
    target.mLiHouseNum = Utils.findRequiredViewAsType(source, R.id.mLiHouseNum, "field 'mLiHouseNum'", LinearLayout.class);
    target.mEtHouseNum = Utils.findRequiredViewAsType(source, R.id.mEtHouseNum, "field 'mEtHouseNum'", EditText.class);
    target.mLiRemark = Utils.findRequiredViewAsType(source, R.id.mLiRemark, "field 'mLiRemark'", LinearLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", EditText.class);
    target.mLiLinkMan = Utils.findRequiredViewAsType(source, R.id.mLiLinkMan, "field 'mLiLinkMan'", LinearLayout.class);
    target.mTvPersonName = Utils.findRequiredViewAsType(source, R.id.mTvPersonName, "field 'mTvPersonName'", TextView.class);
    // The description names both the field and the method, so a missing view reports which of the
    // two needed it.
    view = Utils.findRequiredView(source, R.id.mImgMsg, "field 'mImgMsg' and method 'activityClick'");
    target.mImgMsg = Utils.castView(view, R.id.mImgMsg, "field 'mImgMsg'", ImageView.class);
    view2131494120 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, and its
    // enabled flag is shared by every such listener, so a quick double tap, or taps on two of
    // these views at once, reach activityClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same activityClick with the clicked view, so the activity
        // must tell them apart by that view, for example by its id.
        target.activityClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImgPhone, "field 'mImgPhone' and method 'activityClick'");
    target.mImgPhone = Utils.castView(view, R.id.mImgPhone, "field 'mImgPhone'", ImageView.class);
    view2131494121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClick(p0);
      }
    });
    // mLiFeedback, mLiAgree and mLiChangeInfo are only looked up here; any show or hide logic for
    // them sits in the activity.
    target.mLiFeedback = Utils.findRequiredViewAsType(source, R.id.mLiFeedback, "field 'mLiFeedback'", LinearLayout.class);
    target.mLiAgree = Utils.findRequiredViewAsType(source, R.id.mLiAgree, "field 'mLiAgree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvSendOrder, "field 'mTvSendOrder' and method 'activityClick'");
    target.mTvSendOrder = Utils.castView(view, R.id.mTvSendOrder, "field 'mTvSendOrder'", TextView.class);
    view2131494157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClick(p0);
      }
    });
    target.mLiChangeInfo = Utils.findRequiredViewAsType(source, R.id.mLiChangeInfo, "field 'mLiChangeInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvBottomCancle, "field 'mTvBottomCancle' and method 'activityClick'");
    target.mTvBottomCancle = Utils.castView(view, R.id.mTvBottomCancle, "field 'mTvBottomCancle'", TextView.class);
    view2131494143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvBottomSure, "field 'mTvBottomSure' and method 'activityClick'");
    target.mTvBottomSure = Utils.castView(view, R.id.mTvBottomSure, "field 'mTvBottomSure'", TextView.class);
    view2131494144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClick(p0);
      }
    });
    target.mImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.mImgRecyclerView, "field 'mImgRecyclerView'", RecyclerView.class);
    // The whole row container is the click target, so a tap anywhere in it, not only on the time
    // text or icon below, reaches activityClick.
    view = Utils.findRequiredView(source, R.id.house_forespeak_time_ll, "field 'mLlForespeak' and method 'activityClick'");
    target.mLlForespeak = Utils.castView(view, R.id.house_forespeak_time_ll, "field 'mLlForespeak'", LinearLayout.class);
    view2131493825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClick(p0);
      }
    });
    // The time text and icon inside the clickable row get no listener of their own; their taps
    // reach the row only if they don't handle clicks themselves.
    target.mTvForespeakTime = Utils.findRequiredViewAsType(source, R.id.house_forespeak_time_tv, "field 'mTvForespeakTime'", TextView.class);
    target.mImgForespeakTime = Utils.findRequiredViewAsType(source, R.id.house_forespeak_time_icon, "field 'mImgForespeakTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.house_forespeak_location_ll, "field 'mLlLocation' and method 'activityClick'");
    target.mLlLocation = Utils.castView(view, R.id.house_forespeak_location_ll, "field 'mLlLocation'", LinearLayout.class);
    view2131493819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClick(p0);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.house_forespeak_location_tv, "field 'mTvLocation'", TextView.class);
    target.mEtPersonNum = Utils.findRequiredViewAsType(source, R.id.house_forespeak_person_num_et, "field 'mEtPersonNum'", EditText.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.house_forespeak_bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    // The back image has no field in the activity, so only its listener is bound and the view is
    // kept solely in view2131493806 for unbind.
    view = Utils.findRequiredView(source, R.id.house_forespeak_back_img, "method 'activityClick'");
    view2131493806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable before the field is nulled, so the clearing below
    // still reaches the activity while any later unbind already sees null and throws.
    HouseForespeakActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity holds no references to the views; code in the activity that
    // touches them after unbind would hit null.
    target.mRlTitle = null;
    target.mTvTitle = null;
    target.mStateRecyclerView = null;
    target.mLabelRecyclerView = null;
    target.mLiRecord = null;
    target.mRecordRecyclerView = null;
    target.mTvName = null;
    target.mShowImg = null;
    target.mTvLBLabel = null;
    target.mTvDJLabel = null;
    target.mTvContent = null;
    target.mTvPrice = null;
    target.mTvOnePrice = null;
    target.mTvTrait = null;
    target.mLiHouseNum = null;
    target.mEtHouseNum = null;
    target.mLiRemark = null;
    target.mTvRemark = null;
    target.mEtRemark = null;
    target.mLiLinkMan = null;
    target.mTvPersonName = null;
    target.mImgMsg = null;
    target.mImgPhone = null;
    target.mLiFeedback = null;
    target.mLiAgree = null;
    target.mTvSendOrder = null;
    target.mLiChangeInfo = null;
    target.mTvBottomCancle = null;
    target.mTvBottomSure = null;
    target.mImgRecyclerView = null;
    target.mLlForespeak = null;
    target.mTvForespeakTime = null;
    target.mImgForespeakTime = null;
    target.mLlLocation = null;
    target.mTvLocation = null;
    target.mEtPersonNum = null;
    target.mBottomLl = null;

    // Each listener is removed before its field is dropped, since the anonymous listeners hold the
    // activity and would otherwise keep it reachable through the views.
    view2131494120.setOnClickListener(null);
    view2131494120 = null;
    view2131494121.setOnClickListener(null);
    view2131494121 = null;
    view2131494157.setOnClickListener(null);
    view2131494157 = null;
    view2131494143.setOnClickListener(null);
    view2131494143 = null;
    view2131494144.setOnClickListener(null);
    view2131494144 = null;
    view2131493825.setOnClickListener(null);
    view2131493825 = null;
    view2131493819.setOnClickListener(null);
    view2131493819 = null;
    view2131493806.setOnClickListener(null);
    view2131493806 = null;
  }
}
