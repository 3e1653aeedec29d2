/*
 * Fills the fragment's view fields from an inflated root view and routes tv1 and tv2 clicks to the
 * fragment's handlers; unbind undoes both. Every lookup requires its view, so binding has to
 * happen after the layout is inflated.
 */
package fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telletra.housemodel.R;

import lmy.com.utilslib.view.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;

public class NewHouseListFragment_ViewBinding implements Unbinder {
  private NewHouseListFragment target;

  private View tv1View;
  private View tv2View;

  @UiThread
  public NewHouseListFragment_ViewBinding(final NewHouseListFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field description when the id is absent or the view
    // has the wrong type.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.mRecyclerview, "field 'mRecyclerview'", PullToRefreshRecyclerView.class);
    target.et_home_search = Utils.findRequiredViewAsType(source, R.id.et_home_search, "field 'et_home_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onTv1Clicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    // The tv1 view is kept so unbind can detach its listener; the debouncing listener filters
    // rapid repeat clicks.
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTv1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onTv2Clicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTv2Clicked();
      }
    });
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName, "field 'tvCityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail with the exception above.
    this.target = null;

    target.mRecyclerview = null;
    target.et_home_search = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvCityName = null;

    // Detaching listeners stops clicks from reaching a fragment whose view fields are now null.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
