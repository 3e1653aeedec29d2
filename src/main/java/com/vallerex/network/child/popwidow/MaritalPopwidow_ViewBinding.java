/*
 * Connects MaritalPopwidow to its inflated layout. For each of the four buttons it finds the view
 * by id, casts it to TextView into the popup's field, and attaches a debounced click handler that
 * calls the matching popup method. unbind clears the popup's fields, detaches every handler and
 * drops its own view references.
 */
package com.vallerex.network.child.popwidow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class MaritalPopwidow_ViewBinding implements Unbinder {
  private MaritalPopwidow target;

  /**
   * These references let unbind remove the click handlers even after the popup's fields have been
   * nulled.
   */
  private View btnSexCancelView;
  private View btnSexSureView;
  private View btnSexManView;
  private View btnSexWomanView;

  @UiThread
  public MaritalPopwidow_ViewBinding(final MaritalPopwidow target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_sex_cancel, "field 'btnSexCancel' and method 'btnCancelClick'");
    // castView reuses the view that was just found, so the field and the click handler refer to
    // the same TextView.
    target.btnSexCancel = Utils.castView(view, R.id.btn_sex_cancel, "field 'btnSexCancel'", TextView.class);
    btnSexCancelView = view;
    // Debouncing drops a click that arrives too soon after a previous one, so a fast double tap
    // fires the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sex_sure, "field 'btnSexSure' and method 'btnSureClick'");
    target.btnSexSure = Utils.castView(view, R.id.btn_sex_sure, "field 'btnSexSure'", TextView.class);
    btnSexSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sex_man, "field 'btnSexMan' and method 'btnManClick'");
    target.btnSexMan = Utils.castView(view, R.id.btn_sex_man, "field 'btnSexMan'", TextView.class);
    btnSexManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnManClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sex_woman, "field 'btnSexWoman' and method 'btnWomanClick'");
    target.btnSexWoman = Utils.castView(view, R.id.btn_sex_woman, "field 'btnSexWoman'", TextView.class);
    btnSexWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWomanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaritalPopwidow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, which is what makes a second unbind throw at the check above.
    this.target = null;

    target.btnSexCancel = null;
    target.btnSexSure = null;
    target.btnSexMan = null;
    target.btnSexWoman = null;

    btnSexCancelView.setOnClickListener(null);
    btnSexCancelView = null;
    btnSexSureView.setOnClickListener(null);
    btnSexSureView = null;
    btnSexManView.setOnClickListener(null);
    btnSexManView = null;
    btnSexWomanView.setOnClickListener(null);
    btnSexWomanView = null;
  }
}
