/*
 * Finds the house-management list screen's views under a root view and stores them in the
 * activity's fields. It also attaches debounced click listeners to seven of those views: the back
 * image, the refresh text and the add text call otherClickListener, and the four tab rows call
 * tabListener. Each clickable view is also kept in its own field so that unbind can detach its
 * listener later. The constructor runs on the UI thread once the layout exists. unbind can succeed
 * only once, because it clears the stored target, and a second call throws IllegalStateException.
 */
package details.ui.activity.house_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class HouseManageListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null here means the bindings were
   * already released.
   */
  private HouseManageListActivity target;

  /**
   * Each viewSource field holds one clickable view only so unbind can remove its listener; the
   * numeric suffix is just part of the name and is never read as a value.
   */
  private View viewSource2131493868;

  private View viewSource2131493900;

  private View viewSource2131493897;

  private View viewSource2131493870;

  private View viewSource2131493905;

  private View viewSource2131493889;

  private View viewSource2131493888;

  @UiThread
  public HouseManageListActivity_ViewBinding(HouseManageListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseManageListActivity_ViewBinding(final HouseManageListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the untyped View is needed three times: to cast into
    // the field, to keep in a viewSource field and to attach the listener.
    View view;
    // The title row gets no listener, so a single typed lookup is enough.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.house_manage_title_rl, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.house_manage_back_img, "field 'mImgBack' and method 'otherClickListener'");
    target.mImgBack = Utils.castView(view, R.id.house_manage_back_img, "field 'mImgBack'", ImageView.class);
    viewSource2131493868 = view;
    // Passes the clicked view on so otherClickListener can branch on its id; the back image,
    // refresh text and add text share this handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing base class drops a click that arrives before the previous debounced click
      // has been re-enabled on the main thread, so a fast double tap is handled once.
      @Override
      public void doClick(View p0) {
        target.otherClickListener(p0);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.house_manage_screen_et, "field 'mEditText'", EditText.class);
    target.mImgClear = Utils.findRequiredViewAsType(source, R.id.house_manage_screen_clear_img, "field 'mImgClear'", ImageView.class);
    target.mImgSort = Utils.findRequiredViewAsType(source, R.id.house_manage_house_list_sort_img, "field 'mImgSort'", ImageView.class);
    // First of four tab rows that all call tabListener with the row itself; the row's id is what
    // tells the tabs apart.
    view = Utils.findRequiredView(source, R.id.house_manage_promote_ll, "field 'mLlPromote' and method 'tabListener'");
    target.mLlPromote = Utils.castView(view, R.id.house_manage_promote_ll, "field 'mLlPromote'", LinearLayout.class);
    viewSource2131493900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabListener(p0);
      }
    });
    target.mTvPromote = Utils.findRequiredViewAsType(source, R.id.house_manage_promote_tv, "field 'mTvPromote'", TextView.class);
    // The underline views are bound as plain View with no cast, since only their presence is
    // required here.
    target.mViewPromote = Utils.findRequiredView(source, R.id.house_manage_promote_line, "field 'mViewPromote'");
    view = Utils.findRequiredView(source, R.id.house_manage_mine_ll, "field 'mLlMine' and method 'tabListener'");
    target.mLlMine = Utils.castView(view, R.id.house_manage_mine_ll, "field 'mLlMine'", LinearLayout.class);
    viewSource2131493897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabListener(p0);
      }
    });
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.house_manage_mine_tv, "field 'mTvMine'", TextView.class);
    target.mViewMine = Utils.findRequiredView(source, R.id.house_manage_mine_line, "field 'mViewMine'");
    view = Utils.findRequiredView(source, R.id.house_manage_company_ll, "field 'mLlCompany' and method 'tabListener'");
    target.mLlCompany = Utils.castView(view, R.id.house_manage_company_ll, "field 'mLlCompany'", LinearLayout.class);
    viewSource2131493870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabListener(p0);
      }
    });
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.house_manage_company_tv, "field 'mTvCompany'", TextView.class);
    target.mViewCompany = Utils.findRequiredView(source, R.id.house_manage_company_line, "field 'mViewCompany'");
    view = Utils.findRequiredView(source, R.id.house_manage_teawork_ll, "field 'mLlTeaWork' and method 'tabListener'");
    target.mLlTeaWork = Utils.castView(view, R.id.house_manage_teawork_ll, "field 'mLlTeaWork'", LinearLayout.class);
    viewSource2131493905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabListener(p0);
      }
    });
    target.mTvTeaWork = Utils.findRequiredViewAsType(source, R.id.house_manage_teawork_tv, "field 'mTvTeaWork'", TextView.class);
    target.mViewTeaWork = Utils.findRequiredView(source, R.id.house_manage_teawork_line, "field 'mViewTeaWork'");
    // The refresh layout and the list get no listeners here; their behaviour is left to the
    // activity.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.house_manage_house_swipe_ref, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_manage_house_list_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh and add texts go to the same otherClickListener as the back image, not to
    // tabListener.
    view = Utils.findRequiredView(source, R.id.house_manage_house_one_button_refresh, "field 'mTvOnButtonRefresh' and method 'otherClickListener'");
    target.mTvOnButtonRefresh = Utils.castView(view, R.id.house_manage_house_one_button_refresh, "field 'mTvOnButtonRefresh'", TextView.class);
    viewSource2131493889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_manage_house_one_button_add, "field 'mTvOnButtonAdd' and method 'otherClickListener'");
    target.mTvOnButtonAdd = Utils.castView(view, R.id.house_manage_house_one_button_add, "field 'mTvOnButtonAdd'", TextView.class);
    viewSource2131493888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseManageListActivity target = this.target;
    // Reading and nulling target before any other work makes a repeated unbind fail fast, instead
    // of calling methods on views that were already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, including the ones that
    // have no listener.
    target.mRlTitle = null;
    target.mImgBack = null;
    target.mEditText = null;
    target.mImgClear = null;
    target.mImgSort = null;
    target.mLlPromote = null;
    target.mTvPromote = null;
    target.mViewPromote = null;
    target.mLlMine = null;
    target.mTvMine = null;
    target.mViewMine = null;
    target.mLlCompany = null;
    target.mTvCompany = null;
    target.mViewCompany = null;
    target.mLlTeaWork = null;
    target.mTvTeaWork = null;
    target.mViewTeaWork = null;
    target.swipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvOnButtonRefresh = null;
    target.mTvOnButtonAdd = null;

    // Removing each listener matters because every anonymous listener captures the activity; a
    // view that outlives this binding would otherwise keep the activity reachable.
    viewSource2131493868.setOnClickListener(null);
    viewSource2131493868 = null;
    viewSource2131493900.setOnClickListener(null);
    viewSource2131493900 = null;
    viewSource2131493897.setOnClickListener(null);
    viewSource2131493897 = null;
    viewSource2131493870.setOnClickListener(null);
    viewSource2131493870 = null;
    viewSource2131493905.setOnClickListener(null);
    viewSource2131493905 = null;
    viewSource2131493889.setOnClickListener(null);
    viewSource2131493889 = null;
    viewSource2131493888.setOnClickListener(null);
    viewSource2131493888 = null;
  }
}
