/*
 * Connects the profile fragment's views and clicks. The constructor looks up sixteen views into
 * fields of the target, then puts a debounced click listener on each of 31 ids and sends every
 * click through click(). unbind reverses both steps and can run only once per binding. Because
 * findRequiredView is used, any id missing from the layout makes construction fail instead of
 * leaving a null field.
 */
package com.vallerex.network.child.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.vallerex.network.child.R;

import de.hdodenhof.circleimageview.CircleImageView;

import lmy.com.utilslib.view.ObservableScrollView;

/**
 * The fragment names its ids by number; these R.id names keep those numbers through
 * res/values/public.xml.
 */
public class MyHosusingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MyHosusingFragment target;

  /**
   * Holds every view that got a listener, in the same order as ids, so that unbind can remove
   * them.
   */
  private View[] clickViews;

  @UiThread
  public MyHosusingFragment_ViewBinding(final MyHosusingFragment target, View source) {
    this.target = target;


    target.mYUserPhoto = Utils.findRequiredViewAsType(source, R.id.my_user_photo, "field 'mYUserPhoto'", CircleImageView.class);
    target.myNameText = Utils.findRequiredViewAsType(source, R.id.my_user_name_tv, "field 'myNameText'", TextView.class);
    target.myWeChatText = Utils.findRequiredViewAsType(source, R.id.my_we_chat_text, "field 'myWeChatText'", TextView.class);
    target.autonymext = Utils.findRequiredViewAsType(source, R.id.my_autonym_tv, "field 'autonymext'", TextView.class);
    target.gradetext = Utils.findRequiredViewAsType(source, R.id.my_user_grade_tv, "field 'gradetext'", RTextView.class);
    target.myScroll = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'myScroll'", ObservableScrollView.class);
    target.myTitleFf = Utils.findRequiredViewAsType(source, R.id.my_title_ff, "field 'myTitleFf'", FrameLayout.class);
    target.mySetting = Utils.findRequiredViewAsType(source, R.id.my_setting_img, "field 'mySetting'", ImageView.class);
    target.myUserInfoLl = Utils.findRequiredViewAsType(source, R.id.my_user_info_ll, "field 'myUserInfoLl'", LinearLayout.class);
    target.friendText = Utils.findRequiredViewAsType(source, R.id.my_application_friend_tv, "field 'friendText'", TextView.class);
    target.recommendText = Utils.findRequiredViewAsType(source, R.id.my_application_recommend_tv, "field 'recommendText'", TextView.class);
    target.myTitleText = Utils.findRequiredViewAsType(source, R.id.my_title_text, "field 'myTitleText'", TextView.class);
    target.controlText = Utils.findRequiredViewAsType(source, R.id.my_pin_control_tv, "field 'controlText'", TextView.class);
    target.honorRollText = Utils.findRequiredViewAsType(source, R.id.my_honor_roll_tv, "field 'honorRollText'", TextView.class);
    target.friendEmText = Utils.findRequiredViewAsType(source, R.id.my_application_friend_em_tv, "field 'friendEmText'", TextView.class);
    target.mBBSTv = Utils.findRequiredViewAsType(source, R.id.my_bbs_tv, "field 'mBBSTv'", TextView.class);
    // Several ids here, such as my_setting_img and my_bbs_tv, are also bound to fields above, so
    // one view can hold both a field reference and a listener.
    int[] ids = {R.id.my_sign_in_tv, R.id.my_invite_friends_tv, R.id.my_collect_ry, R.id.my_subscription_ry, R.id.my_footprint_ry, R.id.my_wallet_tv, R.id.my_interests_tv, R.id.my_account_bg, R.id.my_mortgage_calculator_tv, R.id.my_tax_calculator_tv, R.id.my_home_purchase_test_tv, R.id.my_ask_encyclopedia_tv, R.id.my_intention_room_tv, R.id.my_commission_tv, R.id.my_friends_tv, R.id.my_client_tv, R.id.my_house_manage_tv, R.id.my_bbs_tv, R.id.my_house_publish_tv, R.id.my_house_subscribe_tv, R.id.my_target_tv, R.id.my_pin_control_tv, R.id.my_application_friend_tv, R.id.my_cooperation_development_tv, R.id.my_visitor_tv, R.id.my_setting_img, R.id.online_store_tv, R.id.reported_record_tv, R.id.my_coupon_tv, R.id.my_honor_roll_tv, R.id.tutorial_tv};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Copied into a final local so each listener keeps its own id; the anonymous class cannot
      // capture the changing loop variable i.
      final int id = ids[i];
      clickViews[i] = Utils.findRequiredView(source, id, "method 'onViewClicked'");
      // DebouncingOnClickListener drops a second click that arrives before the first has been
      // handled, so a fast double tap starts one action, not two.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          click(id, p0);
        }
      });
    }
  }

  /**
   * Six ids have their own handlers on the fragment. Every other id in the list, including
   * my_bbs_tv and my_pin_control_tv, falls through to onViewClicked with the clicked view. For
   * example, a tap on my_wallet_tv reaches onViewClicked, while a tap on my_coupon_tv calls
   * coupon().
   */
  private void click(int id, View p0) {
    if (id == R.id.my_setting_img) {
      target.setting();
    } else if (id == R.id.online_store_tv) {
      target.online();
    } else if (id == R.id.reported_record_tv) {
      target.information();
    } else if (id == R.id.my_coupon_tv) {
      target.coupon();
    } else if (id == R.id.my_honor_roll_tv) {
      target.team();
    } else if (id == R.id.tutorial_tv) {
      target.tutorial();
    } else {
      target.onViewClicked(p0);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHosusingFragment target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYUserPhoto = null;
    target.myNameText = null;
    target.myWeChatText = null;
    target.autonymext = null;
    target.gradetext = null;
    target.myScroll = null;
    target.myTitleFf = null;
    target.mySetting = null;
    target.myUserInfoLl = null;
    target.friendText = null;
    target.recommendText = null;
    target.myTitleText = null;
    target.controlText = null;
    target.honorRollText = null;
    target.friendEmText = null;
    target.mBBSTv = null;

    // Removing the listeners drops the anonymous classes that point back at this binding.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
