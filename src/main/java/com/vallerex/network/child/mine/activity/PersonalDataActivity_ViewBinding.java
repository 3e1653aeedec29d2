/*
 * Connects PersonalDataActivity's view fields and click handlers to views in a layout tree, and
 * undoes that connection in unbind. The constructor looks up fifteen views by id and stores them
 * in the activity's fields. It then puts debouncing click listeners on nine row containers: seven
 * call onViewClicked(View), one calls invite() and one calls updateChatCode(). Each view with a
 * listener is also kept in a private field, so unbind can detach its listener later. unbind clears
 * everything once, and a second call throws IllegalStateException.
 */
package com.vallerex.network.child.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

import lmy.com.utilslib.view.RoundAngleImageView;

/**
 * Description：个人档案
 */
public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind sets it to null, which is how a repeated
   * unbind call is detected.
   */
  private PersonalDataActivity target;

  /**
   * This field and the eight View fields below each keep one clickable row, so unbind can remove
   * its listener without looking the view up again.
   */
  private View view4d2;

  private View view425;

  private View viewde7;

  private View view4dc;

  private View viewae;

  private View view56b;

  private View view689;

  private View view592;

  private View view557;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window; the
   * layout must already be in place, or the required lookups fail.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType casts the found view to the given class, and the quoted field name is
    // used in the error if the id is missing or the view has the wrong type.
    target.personalDataHead = Utils.findRequiredViewAsType(source, R.id.personal_data_head, "field 'personalDataHead'", RoundAngleImageView.class);
    target.personalDataNickName = Utils.findRequiredViewAsType(source, R.id.personal_data_nick_name, "field 'personalDataNickName'", TextView.class);
    target.personalDataSex = Utils.findRequiredViewAsType(source, R.id.personal_data_sex, "field 'personalDataSex'", TextView.class);
    target.personalDataBirthday = Utils.findRequiredViewAsType(source, R.id.personal_data_birthday, "field 'personalDataBirthday'", TextView.class);
    target.personalDataPhone = Utils.findRequiredViewAsType(source, R.id.personal_data_phone, "field 'personalDataPhone'", TextView.class);
    target.personalDataHome = Utils.findRequiredViewAsType(source, R.id.personal_data_home, "field 'personalDataHome'", TextView.class);
    target.personalDataCompanies = Utils.findRequiredViewAsType(source, R.id.personal_data_companies, "field 'personalDataCompanies'", TextView.class);
    target.inviteNameTv = Utils.findRequiredViewAsType(source, R.id.belongs_invite_name, "field 'inviteNameTv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.personalPb = Utils.findRequiredViewAsType(source, R.id.personal_data_pb, "field 'personalPb'", ProgressBar.class);
    target.personalScheduleTv = Utils.findRequiredViewAsType(source, R.id.personal_data_schedule_tv, "field 'personalScheduleTv'", TextView.class);
    target.chatCodeTv = Utils.findRequiredViewAsType(source, R.id.personal_chat_code, "field 'chatCodeTv'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", TextView.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", TextView.class);
    // Listeners go on the row containers (the _ly ids), not on the text views above; onViewClicked
    // gets the clicked row, so the activity can tell the seven rows apart by their ids.
    view = Utils.findRequiredView(source, R.id.personal_data_head_ly, "method 'onViewClicked'");
    view4d2 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_nick_name_ly, "method 'onViewClicked'");
    view425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_sex_ly, "method 'onViewClicked'");
    viewde7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_birthday_ly, "method 'onViewClicked'");
    view4dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_phone_ly, "method 'onViewClicked'");
    viewae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_home_ly, "method 'onViewClicked'");
    view56b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_companies_ly, "method 'onViewClicked'");
    view689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // invite takes no argument, so the clicked view p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.belongs_invite_ly, "method 'invite'");
    view592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
    // The chat-code row also calls a no-argument method, so, like invite, it needs no branching on
    // the view.
    view = Utils.findRequiredView(source, R.id.chat_code_ly, "method 'updateChatCode'");
    view557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateChatCode();
      }
    });
  }

  /**
   * Releases every reference taken by the constructor, so the activity can be collected after it
   * is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so even if a later step throws, a second
    // call still sees the bindings as cleared.
    this.target = null;

    target.personalDataHead = null;
    target.personalDataNickName = null;
    target.personalDataSex = null;
    target.personalDataBirthday = null;
    target.personalDataPhone = null;
    target.personalDataHome = null;
    target.personalDataCompanies = null;
    target.inviteNameTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.personalPb = null;
    target.personalScheduleTv = null;
    target.chatCodeTv = null;
    target.et1 = null;
    target.et2 = null;

    // The anonymous listeners capture target, so they are removed from the views; otherwise the
    // views would keep the activity reachable.
    view4d2.setOnClickListener(null);
    view4d2 = null;
    view425.setOnClickListener(null);
    view425 = null;
    viewde7.setOnClickListener(null);
    viewde7 = null;
    view4dc.setOnClickListener(null);
    view4dc = null;
    viewae.setOnClickListener(null);
    viewae = null;
    view56b.setOnClickListener(null);
    view56b = null;
    view689.setOnClickListener(null);
    view689 = null;
    view592.setOnClickListener(null);
    view592 = null;
    view557.setOnClickListener(null);
    view557 = null;
  }
}
