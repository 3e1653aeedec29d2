/*
 * Binds eight TextView fields of a NoteInformationActivity to views looked up by resource id, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any root it is given. The activity's layout must already
 * be set, because every lookup is required.
 */
package com.vallerex.network.child.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class NoteInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held from binding until unbind; null means the bindings were already cleared.
   */
  private NoteInformationActivity target;

  @UiThread
  public NoteInformationActivity_ViewBinding(NoteInformationActivity target) {
    // Uses the decor view as the root, so the lookups cover the whole content set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteInformationActivity_ViewBinding(NoteInformationActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not a TextView, and the
    // message names the field.
    target.fullName = Utils.findRequiredViewAsType(source, R.id.fullName, "field 'fullName'", TextView.class);
    target.companyNo = Utils.findRequiredViewAsType(source, R.id.companyNo, "field 'companyNo'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.openingBank = Utils.findRequiredViewAsType(source, R.id.openingBank, "field 'openingBank'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", TextView.class);
    target.invoiceTitle = Utils.findRequiredViewAsType(source, R.id.invoiceTitle, "field 'invoiceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteInformationActivity target = this.target;
    // Unbind works only once; a second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullName = null;
    target.companyNo = null;
    target.address = null;
    target.phone = null;
    target.bankName = null;
    target.openingBank = null;
    target.cardNo = null;
    target.invoiceTitle = null;
  }
}
