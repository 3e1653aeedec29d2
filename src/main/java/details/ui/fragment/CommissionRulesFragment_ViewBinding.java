/*
 * Assigns CommissionRulesFragment's webView from the given view and clears it on unbind. The
 * lookup is required, so a missing view, or one of another class, fails at bind time. A second
 * unbind throws.
 */
package details.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lmy.com.utilslib.web.ui.X5WebView;

public class CommissionRulesFragment_ViewBinding implements Unbinder {
  private CommissionRulesFragment target;

  @UiThread
  public CommissionRulesFragment_ViewBinding(CommissionRulesFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, 2131493360, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionRulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat unbind hit the check above.
    this.target = null;

    target.webView = null;
  }
}
