/*
 * Connects AddPersonnelActivity's four form fields and four clickable views to its view tree. The
 * constructor looks up each view by id and assigns the activity's fields. It then attaches click
 * listeners that forward to sexClick, identityClick, nameClick and submitClick. It keeps the
 * clickable views so that unbind can later detach their listeners. unbind nulls the activity's
 * fields and listeners and may be called only once.
 */
package com.vallerex.network.child.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class AddPersonnelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which makes a second unbind detectable.
   */
  private AddPersonnelActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View sexLyView;
  private View identityLyView;
  private View nameBtnView;
  private View submitView;

  @UiThread
  public AddPersonnelActivity_ViewBinding(AddPersonnelActivity target) {
    // The window's decor view is used as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonnelActivity_ViewBinding(final AddPersonnelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.addPersonnelNameTv = Utils.findRequiredViewAsType(source, R.id.add_personnel_name_tv, "field 'addPersonnelNameTv'", EditText.class);
    target.addPersonnelSexTv = Utils.findRequiredViewAsType(source, R.id.add_personnel_sex_tv, "field 'addPersonnelSexTv'", TextView.class);
    target.addPersonnelIdentityTv = Utils.findRequiredViewAsType(source, R.id.add_personnel_identity_tv, "field 'addPersonnelIdentityTv'", TextView.class);
    target.addPersonnelPhoneEdt = Utils.findRequiredViewAsType(source, R.id.add_personnel_phone_edt, "field 'addPersonnelPhoneEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_personnel_sex_ly, "method 'sexClick'");
    sexLyView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap cannot fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_personnel_identity_ly, "method 'identityClick'");
    identityLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.identityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_personnel_name_btn, "method 'nameClick'");
    nameBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_add_person_tv, "method 'submitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonnelActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing the cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPersonnelNameTv = null;
    target.addPersonnelSexTv = null;
    target.addPersonnelIdentityTv = null;
    target.addPersonnelPhoneEdt = null;

    // Detaching the listener stops the view from still calling into the activity after unbinding.
    sexLyView.setOnClickListener(null);
    sexLyView = null;
    identityLyView.setOnClickListener(null);
    identityLyView = null;
    nameBtnView.setOnClickListener(null);
    nameBtnView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
